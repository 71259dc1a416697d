package com.appsflyer.internal;

/** An outline the build made of a string builder started with one character, under a shortened name. */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder g(char first) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        return builder;
    }
}
