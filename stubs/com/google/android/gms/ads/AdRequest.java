/*
 * Stand-in for the AdRequest of Google's ads SDK, which no registry here serves. It carries
 * nothing: the stand-in AdView loads no ads.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Unlike the ads SDK's builder, this one takes no options.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
