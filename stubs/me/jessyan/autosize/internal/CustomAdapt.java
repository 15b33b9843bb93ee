// Stand-in for me.jessyan.autosize.internal.CustomAdapt (AndroidAutoSize is not served here; nothing rescales, the interface is only implemented).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
