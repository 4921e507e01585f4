package com.google.firebase.remoteconfig;

/** Bridge: c_2 (an R8 name placed in a Firebase package) holds an outlined argument check: l builds the message from its parts and a closing character and throws IllegalArgumentException, as Kotlin's require does.  */
public final class c_2 {
    private c_2() {}

    public static void l(String prefix, int first, String middle, int second, int closing) {
        throw new IllegalArgumentException(prefix + first + middle + second + (char) closing);
    }
}
