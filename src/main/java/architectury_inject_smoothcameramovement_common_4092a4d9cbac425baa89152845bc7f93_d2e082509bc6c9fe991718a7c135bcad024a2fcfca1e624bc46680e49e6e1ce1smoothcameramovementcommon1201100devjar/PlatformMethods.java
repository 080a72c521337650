/*
 * Reports the target loader, returning the fixed string "fabric" on every call.
 */
package architectury_inject_smoothcameramovement_common_4092a4d9cbac425baa89152845bc7f93_d2e082509bc6c9fe991718a7c135bcad024a2fcfca1e624bc46680e49e6e1ce1smoothcameramovementcommon1201100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
