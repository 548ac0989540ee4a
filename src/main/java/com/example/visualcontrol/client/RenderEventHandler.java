/*
 * Temporarily overrides animation fields on each living entity just before it is drawn and
 * restores them right after, so switched-off animations do not show while the entity's own values
 * come back afterwards. The Pre and Post handlers send players to their own helpers and every
 * other entity through the mob path. Each path saves the originals in static fields and raises a
 * modified flag, which the matching Post checks before restoring. It also pushes fog far away when
 * fog is switched off.
 */
package com.example.visualcontrol.client;

import com.example.visualcontrol.config.ModConfigData;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "visualcontrol", value = Dist.CLIENT)
public class RenderEventHandler {

    /**
     * One save slot is shared by all mobs. Each Pre must be followed by its own Post before the
     * next mob's Pre, or the earlier saved values are overwritten.
     */
    private static float savedYHeadRot;
    private static float savedYHeadRotO;
    private static float savedXRot;
    private static float savedXRotO;
    private static int savedDeathTime;
    private static float savedAttackAnim;
    private static float savedOAttackAnim;
    private static boolean entityModified = false;

    // Поля для сохранения анимации руки игрока
    private static float savedPlayerAttackAnim;
    private static float savedPlayerOAttackAnim;
    private static boolean playerModified = false;
    /**
     * Holds eight cape values. Slots 6 and 7 store floats widened to double, which cast back
     * without loss.
     */
    private static final double[] savedCape = new double[8];

    // Limb freezing flags (mob limbs + player limbs)
    public static boolean freezeLimbs = false;
    public static boolean freezeIdle = false;
    public static boolean freezePlayerLimbs = false;

    @SubscribeEvent
    public static void onMobRenderPre(RenderLivingEvent.Pre<?, ?> event) {
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player) {
            onPlayerRenderPre(player);
            // Returning here keeps players out of the mob path, so the mob save fields and mob
            // flags are left untouched.
            return;
        }
        // Set even when every option is on. Post then restores only the options the current config
        // marks as disabled.
        entityModified = true;

        if (!ModConfigData.CLIENT.mobHeadEnabled.get()) {
            savedYHeadRot = entity.f_20885_;
            savedYHeadRotO = entity.f_20886_;
            // The head fields are overwritten with f_20883_ and f_20884_, and both pitch values
            // are zeroed just below.
            entity.f_20885_ = entity.f_20883_;
            entity.f_20886_ = entity.f_20884_;
            savedXRot = entity.m_146909_();
            savedXRotO = entity.f_19860_;
            entity.m_146926_(0);
            entity.f_19860_ = 0;
        }

        if (!ModConfigData.CLIENT.deathAnimEnabled.get()) {
            savedDeathTime = entity.f_20919_;
            entity.f_20919_ = 0;
        }

        if (!ModConfigData.CLIENT.handSwingEnabled.get()) {
            savedAttackAnim = entity.f_20921_;
            savedOAttackAnim = entity.f_20920_;
            entity.f_20921_ = 0;
            entity.f_20920_ = 0;
        }

        // --- Mob Limbs & Idling animation freeze ---
        freezeLimbs = !ModConfigData.CLIENT.mobLimbsEnabled.get();
        freezeIdle = !ModConfigData.CLIENT.mobIdlingEnabled.get();
    }

    @SubscribeEvent
    public static void onMobRenderPost(RenderLivingEvent.Post<?, ?> event) {
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player) {
            onPlayerRenderPost(player);
            return;
        }
        // A Post without a matching mob Pre leaves the entity alone.
        if (!entityModified) return;

        // Each restore reads the config again, mirroring the checks made in Pre.
        if (!ModConfigData.CLIENT.mobHeadEnabled.get()) {
            entity.f_20885_ = savedYHeadRot;
            entity.f_20886_ = savedYHeadRotO;
            entity.m_146926_(savedXRot);
            entity.f_19860_ = savedXRotO;
        }
        if (!ModConfigData.CLIENT.deathAnimEnabled.get()) {
            entity.f_20919_ = savedDeathTime;
        }

        if (!ModConfigData.CLIENT.handSwingEnabled.get()) {
            entity.f_20921_ = savedAttackAnim;
            entity.f_20920_ = savedOAttackAnim;
        }

        // The flags drop back to false so the next entity starts unfrozen.
        freezeLimbs = false;
        freezeIdle = false;
        entityModified = false;
    }

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        if (!ModConfigData.CLIENT.fogEnabled.get()) {
            // Push the fog past any render distance
            event.setNearPlaneDistance(1_000_000.0f);
            event.setFarPlaneDistance(2_000_000.0f);
            event.setCanceled(true);
        }
    }

    // Блокировка ванильной анимации руки для игрока
    private static void onPlayerRenderPre(Player player) {
        playerModified = true;
        freezePlayerLimbs = !ModConfigData.CLIENT.playerLimbsEnabled.get();
        freezeIdle = !ModConfigData.CLIENT.playerLimbsEnabled.get();

        if (!ModConfigData.CLIENT.handSwingEnabled.get()) {
            // Блокируем анимацию замаха на тело/модель игрока
            savedPlayerAttackAnim = player.f_20921_;
            savedPlayerOAttackAnim = player.f_20920_;
            player.f_20921_ = 0;
            player.f_20920_ = 0;
        }

        if (!ModConfigData.CLIENT.playerCapeEnabled.get()) {
            // Hang the cape at rest: the cloak on the player's own position, no walk bob
            savedCape[0] = player.f_36102_; savedCape[1] = player.f_36103_; savedCape[2] = player.f_36104_;
            savedCape[3] = player.f_36105_; savedCape[4] = player.f_36106_; savedCape[5] = player.f_36075_;
            savedCape[6] = player.f_36099_; savedCape[7] = player.f_36100_;
            // Each cape field takes its value from f_19854_ to f_19856_ and from m_20185_,
            // m_20186_ and m_20189_ in turn, and the last two fields become 0.
            player.f_36102_ = player.f_19854_; player.f_36103_ = player.f_19855_; player.f_36104_ = player.f_19856_;
            player.f_36105_ = player.m_20185_(); player.f_36106_ = player.m_20186_(); player.f_36075_ = player.m_20189_();
            player.f_36099_ = 0; player.f_36100_ = 0;
        }
    }

    private static void onPlayerRenderPost(Player player) {
        // Without a player Pre in between, nothing has been saved to put back.
        if (!playerModified) return;

        // Возвращаем значения обратно после отрисовки игрока
        if (!ModConfigData.CLIENT.handSwingEnabled.get()) {
            player.f_20921_ = savedPlayerAttackAnim;
            player.f_20920_ = savedPlayerOAttackAnim;
        }

        if (!ModConfigData.CLIENT.playerCapeEnabled.get()) {
            player.f_36102_ = savedCape[0]; player.f_36103_ = savedCape[1]; player.f_36104_ = savedCape[2];
            player.f_36105_ = savedCape[3]; player.f_36106_ = savedCape[4]; player.f_36075_ = savedCape[5];
            // The casts narrow the stored doubles back to the float fields.
            player.f_36099_ = (float) savedCape[6]; player.f_36100_ = (float) savedCape[7];
        }

        freezePlayerLimbs = false;
        freezeIdle = false;
        playerModified = false;
    }
}
