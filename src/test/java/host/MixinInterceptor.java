// Runs the tests inside the host's Mixin class loader, so that they load the mod and the stand-in as the game would.
package host;

import org.junit.platform.launcher.LauncherInterceptor;

public class MixinInterceptor implements LauncherInterceptor {
    public <T> T intercept(Invocation<T> invocation) {
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        // The previous loader is restored even when the run throws, so later launcher work sees
        // the loader it had.
        thread.setContextClassLoader(MixinLoader.INSTANCE);
        try {
            return invocation.proceed();
        } finally { thread.setContextClassLoader(previous); }
    }
    public void close() {
    }
}
