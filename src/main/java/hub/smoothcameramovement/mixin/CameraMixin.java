package hub.smoothcameramovement.mixin;

import hub.smoothcameramovement.SmoothCameraConfig;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces vanilla mouse turning with eased movement toward a target rotation.
 */
@Mixin(class_312.class)
public class CameraMixin {
    @Shadow @Final private class_310 field_1779;

    @Unique
    private double smoothcameramovement$targetYaw = 0.0;
    @Unique
    private double smoothcameramovement$targetPitch = 0.0;
    @Unique
    private boolean smoothcameramovement$initialized = false;
    /**
     * Fraction of the remaining difference applied per call; 0.08 closes about 8 percent each
     * time.
     */
    @Unique
    private final double smoothcameramovement$smoothingFactor = 0.08; // Base smoothing factor - lower value for smoother movement
    @Unique
    private double smoothcameramovement$lastMouseX = 0.0;
    @Unique
    private double smoothcameramovement$lastMouseY = 0.0;
    @Unique
    private boolean smoothcameramovement$wasInMenu = false;

    /**
     * Maps a difference into roughly [-180, 180] so yaw eases the short way; 350 becomes -10, -190
     * becomes 170.
     */
    @Unique
    private double normalizeAngle(double angleDiff) {
        // Use modulo to wrap the angle difference between [-180, 180]
        angleDiff %= 360.0;
        if (angleDiff > 180.0) {
            angleDiff -= 360.0;
        } else if (angleDiff < -180.0) {
            angleDiff += 360.0;
        }
        return angleDiff;
    }

    @Inject(method = "turnPlayer", at = @At("HEAD"), cancellable = true)
    private void onTurnPlayer(CallbackInfo ci) {
        // When disabled, vanilla turning runs unchanged because the callback is not cancelled.
        if (!SmoothCameraConfig.isEnabled()) {
            smoothcameramovement$initialized = false;
            return;
        }

        if (field_1779.field_1724 == null) {
            return;
        }

        // Check if we're in a menu or screen
        boolean inMenu = field_1779.method_1493() || field_1779.field_1755 != null;
        // Detected before the early menu return so the flag is updated every call.
        boolean menuJustClosed = smoothcameramovement$wasInMenu && !inMenu;
        smoothcameramovement$wasInMenu = inMenu;

        // Vanilla handling runs while a screen is open or the game is paused.
        if (inMenu) {
            return;
        }

        // Get the current mouse position
        double currentMouseX = field_1779.field_1729.method_1603();
        double currentMouseY = -field_1779.field_1729.method_1604(); // Invert Y axis

        // On first use, after smoothing was off or after a menu closes, targets resync to the real
        // rotation so the camera does not jump toward stale targets or from mouse motion meanwhile.
        if (!smoothcameramovement$initialized || menuJustClosed) {
            // Initialize target rotation to current rotation
            smoothcameramovement$targetYaw = field_1779.field_1724.method_36454();
            smoothcameramovement$targetPitch = field_1779.field_1724.method_36455();
            smoothcameramovement$lastMouseX = currentMouseX;
            smoothcameramovement$lastMouseY = currentMouseY;
            smoothcameramovement$initialized = true;
            // Cancelled so vanilla does not also apply this frame's movement.
            ci.cancel();
            return;
        }

        // Calculate mouse movement delta since last update
        double deltaX = currentMouseX - smoothcameramovement$lastMouseX;
        double deltaY = currentMouseY - smoothcameramovement$lastMouseY;

        // Store current mouse position for next frame
        smoothcameramovement$lastMouseX = currentMouseX;
        smoothcameramovement$lastMouseY = currentMouseY;

        // Only update target if there's actual mouse movement
        if (deltaX != 0 || deltaY != 0) {
            // Apply deltas to target rotation with sensitivity
            double sensitivity = field_1779.field_1690.method_42495().method_41753() * 0.45 + 0.2;
            sensitivity = sensitivity * sensitivity; // Square the sensitivity

            float adjustedDeltaX = (float) (deltaX * sensitivity);
            float adjustedDeltaY = (float) (deltaY * sensitivity);

            smoothcameramovement$targetYaw += adjustedDeltaX;
            smoothcameramovement$targetPitch -= adjustedDeltaY; // Invert Y axis

            // Clamp pitch to prevent over-rotation
            if (smoothcameramovement$targetPitch > 90.0) smoothcameramovement$targetPitch = 90.0;
            if (smoothcameramovement$targetPitch < -90.0) smoothcameramovement$targetPitch = -90.0;
        }

        // Get current actual rotation
        float currentYaw = field_1779.field_1724.method_36454();
        float currentPitch = field_1779.field_1724.method_36455();

        // Calculate smooth interpolation between current actual rotation and target rotation
        // Normalize yaw difference to prevent wrapping issues
        double yawDiff = normalizeAngle(smoothcameramovement$targetYaw - currentYaw);
        // Pitch is clamped, so it needs no wrapping like yaw.
        double pitchDiff = smoothcameramovement$targetPitch - currentPitch;

        // Use exponential interpolation
        double yawFactor = smoothcameramovement$smoothingFactor;
        double pitchFactor = smoothcameramovement$smoothingFactor;

        // Speed up smoothing when the difference is large
        if (Math.abs(yawDiff) > 10.0) {
            yawFactor *= 1.5;
        }
        if (Math.abs(pitchDiff) > 10.0) {
            pitchFactor *= 1.5;
        }

        // Yaw is left unwrapped; adding the short-way difference keeps it continuous with the
        // target.
        float newYaw = currentYaw + (float) (yawDiff * yawFactor);
        float newPitch = currentPitch + (float) (pitchDiff * pitchFactor);

        // Apply the interpolated rotation
        field_1779.field_1724.method_36456(newYaw);
        field_1779.field_1724.method_36457(newPitch);

        // Always cancels vanilla turning so only the eased rotation is applied.
        ci.cancel();
    }
}
