/*
 * Defines the client-side settings that the mixins read to switch visual effects on and off, in
 * four sections: texture animations, entity animations, experimental animations and extras. The
 * static block runs the ClientConfig constructor against one builder, which fills the public
 * handles and records each entry, and only then builds the spec. register hands that spec to
 * Forge, and callers read a setting through CLIENT's fields with get().
 */
package com.example.visualcontrol.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigData {
    /**
     * Forge loads and saves this spec, while CLIENT only holds handles to its entries.
     */
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final ClientConfig CLIENT;

    static {
        // Both steps must use one builder, because the constructor's define calls add entries to
        // it and build() takes whatever has been defined by then.
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        CLIENT = new ClientConfig(builder);
        // Must follow the ClientConfig constructor, since building earlier would leave out every
        // entry the constructor defines.
        CLIENT_SPEC = builder.build();
    }

    /**
     * Each final field is assigned once in the constructor. The mixins shown call get() on each
     * use instead of keeping a copy, so they follow the loaded values.
     */
    public static class ClientConfig {

        // Texture Animations
        public final ForgeConfigSpec.BooleanValue waterEnabled;
        public final ForgeConfigSpec.BooleanValue fireEnabled;
        public final ForgeConfigSpec.BooleanValue portalEnabled;
        public final ForgeConfigSpec.BooleanValue lavaEnabled;
        public final ForgeConfigSpec.BooleanValue kelpEnabled;
        public final ForgeConfigSpec.BooleanValue campfireEnabled;
        public final ForgeConfigSpec.BooleanValue redstoneEnabled;
        public final ForgeConfigSpec.BooleanValue terrainEnabled;
        public final ForgeConfigSpec.BooleanValue itemsEnabled;

        // Entity Animations
        public final ForgeConfigSpec.BooleanValue itemBobbingEnabled;
        public final ForgeConfigSpec.BooleanValue itemSpinningEnabled;
        public final ForgeConfigSpec.BooleanValue xpBobbingEnabled;
        public final ForgeConfigSpec.BooleanValue xpSpinningEnabled;
        public final ForgeConfigSpec.BooleanValue itemPickupEnabled;

        // Experimental Animations
        public final ForgeConfigSpec.BooleanValue mobLimbsEnabled;
        public final ForgeConfigSpec.BooleanValue mobHeadEnabled;
        public final ForgeConfigSpec.BooleanValue mobIdlingEnabled;
        public final ForgeConfigSpec.BooleanValue midairItemsEnabled;
        public final ForgeConfigSpec.BooleanValue deathAnimEnabled;
        public final ForgeConfigSpec.BooleanValue handSwingEnabled;
        public final ForgeConfigSpec.BooleanValue playerLimbsEnabled;
        public final ForgeConfigSpec.BooleanValue playerCapeEnabled;

        // Extras
        public final ForgeConfigSpec.BooleanValue fogEnabled;
        public final ForgeConfigSpec.BooleanValue enchantmentGlintEnabled;
        public final ForgeConfigSpec.BooleanValue beaconBeamsEnabled;
        public final ForgeConfigSpec.BooleanValue starsEnabled;
        public final ForgeConfigSpec.BooleanValue sunMoonEnabled;
        public final ForgeConfigSpec.BooleanValue weatherEnabled;
        /**
         * The only list-valued entry, meant for particle registry names such as minecraft:smoke,
         * with elements checked as Strings in the constructor.
         */
        public final ForgeConfigSpec.ConfigValue<java.util.List<? extends String>> disabledParticles;
        public final ForgeConfigSpec.BooleanValue fullbrightEnabled;

        /**
         * Defines the entries in file order and keeps the returned handles, so the caller may
         * build the spec only after this returns.
         */
        public ClientConfig(ForgeConfigSpec.Builder builder) {
            // Each push opens a named section and its pop closes it, so waterEnabled is stored
            // under the path texture_animations.waterEnabled. A missing pop would nest the next
            // section inside this one.
            builder.push("texture_animations");

            // comment() applies only to the next define. A default of true means the effect runs
            // until the user turns it off.
            waterEnabled = builder.comment("Enable water animations")
                    .define("waterEnabled", true);

            fireEnabled = builder.comment("Enable fire animations")
                    .define("fireEnabled", true);

            portalEnabled = builder.comment("Enable nether portal animations")
                    .define("portalEnabled", true);

            lavaEnabled = builder.comment("Enable lava animations")
                    .define("lavaEnabled", true);

            kelpEnabled = builder.comment("Enable kelp and seagrass animations")
                    .define("kelpEnabled", true);

            campfireEnabled = builder.comment("Enable campfire animations")
                    .define("campfireEnabled", true);

            redstoneEnabled = builder.comment("Enable redstone animations")
                    .define("redstoneEnabled", true);

            terrainEnabled = builder.comment("Enable all other block/terrain animations")
                    .define("terrainEnabled", true);

            itemsEnabled = builder.comment("Enable item texture animations")
                    .define("itemsEnabled", true);

            // Every section ends with a pop before the next push, which keeps the four sections
            // side by side instead of nested.
            builder.pop();

            builder.push("entity_animations");

            itemBobbingEnabled = builder.comment("Enable dropped item bobbing up and down")
                    .define("itemBobbingEnabled", true);

            itemSpinningEnabled = builder.comment("Enable dropped item spinning")
                    .define("itemSpinningEnabled", true);

            xpBobbingEnabled = builder.comment("Enable experience orb bobbing")
                    .define("xpBobbingEnabled", true);

            xpSpinningEnabled = builder.comment("Enable experience orb spinning")
                    .define("xpSpinningEnabled", true);

            itemPickupEnabled = builder.comment("Enable item pickup flying animation")
                    .define("itemPickupEnabled", true);

            builder.pop();

            builder.push("experimental_animations");

            mobLimbsEnabled = builder.comment("Enable mob leg/arm movement animations")
                    .define("mobLimbsEnabled", true);

            mobHeadEnabled = builder.comment("Enable mob head look rotations")
                    .define("mobHeadEnabled", true);

            mobIdlingEnabled = builder.comment("Enable mob idling and wing flapping animations")
                    .define("mobIdlingEnabled", true);

            midairItemsEnabled = builder.comment("Enable rendering dropped items while falling (if false, items only render when stationary)")
                    .define("midairItemsEnabled", true);

            deathAnimEnabled = builder.comment("Enable mob death falling-over animation")
                    .define("deathAnimEnabled", true);

            handSwingEnabled = builder.comment("Enable player hand swinging animation")
                    .define("handSwingEnabled", true);

            playerLimbsEnabled = builder.comment("Enable player and other player limb movement animations")
                    .define("playerLimbsEnabled", true);

            playerCapeEnabled = builder.comment("Enable player cape animation")
                    .define("playerCapeEnabled", true);

            builder.pop();

            builder.push("extras");

            fogEnabled = builder.comment("Enable game fog")
                    .define("fogEnabled", true);

            enchantmentGlintEnabled = builder.comment("Enable enchantment glint")
                    .define("enchantmentGlintEnabled", true);

            beaconBeamsEnabled = builder.comment("Enable beacon beams")
                    .define("beaconBeamsEnabled", true);

            starsEnabled = builder.comment("Enable stars")
                    .define("starsEnabled", true);

            sunMoonEnabled = builder.comment("Enable sun and moon")
                    .define("sunMoonEnabled", true);

            weatherEnabled = builder.comment("Enable weather effects (rain/snow)")
                    .define("weatherEnabled", true);

            // The only boolean that defaults to false, so fullbright stays off while every other
            // effect starts enabled.
            fullbrightEnabled = builder.comment("Enable fullbright (max gamma)")
                    .define("fullbrightEnabled", false);

            // The key is given as a one-element path list, which places the entry directly in
            // extras. The supplier gives a fresh empty list as the default, and the validator
            // fails any element that is not a String, such as a number.
            disabledParticles = builder.comment("List of disabled particle types by their registry name (e.g., 'minecraft:smoke')")
                    .defineListAllowEmpty(java.util.Collections.singletonList("disabledParticles"), () -> new java.util.ArrayList<>(), obj -> obj instanceof String);

            builder.pop();
        }
    }

    /**
     * ModLoadingContext.get() refers to the mod being loaded, so this must be called during that
     * mod's loading. As a CLIENT config, the spec is used only on the client.
     */
    public static void register() {
        net.minecraftforge.fml.ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.CLIENT, CLIENT_SPEC);
    }
}
