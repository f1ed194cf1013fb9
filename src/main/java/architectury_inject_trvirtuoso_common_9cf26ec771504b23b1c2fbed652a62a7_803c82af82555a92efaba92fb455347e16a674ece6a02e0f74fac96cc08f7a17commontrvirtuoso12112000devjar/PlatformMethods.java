/*
 * Holds a single static lookup that always reports the platform target as neoforge.
 */
package architectury_inject_trvirtuoso_common_9cf26ec771504b23b1c2fbed652a62a7_803c82af82555a92efaba92fb455347e16a674ece6a02e0f74fac96cc08f7a17commontrvirtuoso12112000devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
