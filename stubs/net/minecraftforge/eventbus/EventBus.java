// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Method> listeners = new ArrayList<>();
    public void register(Object target) {
        // Accepts only Class objects with static handlers; Forge also registers instance handlers.
        for (Method method : ((Class<?>) target).getMethods()) { if (method.isAnnotationPresent(SubscribeEvent.class)) { listeners.add(method); } }
    }
    public boolean post(Event event) {
        for (Method method : listeners) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(null, event);
                } catch (IllegalAccessException | InvocationTargetException e) { throw new RuntimeException(e); }
            }
        }
        return event.isCanceled();
    }
}
