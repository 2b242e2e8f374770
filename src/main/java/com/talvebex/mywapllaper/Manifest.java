/*
 * Holds one custom permission name as a string constant for code to reference.
 */
package com.talvebex.mywapllaper;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN="com.talvebex.mywapper.openadsdk.permission.TT_PANGOLIN";
    }
}
