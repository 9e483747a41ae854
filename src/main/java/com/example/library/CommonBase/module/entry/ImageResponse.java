/*
 * Nested response types; the innermost ImgBean holds one image URL, set only through its
 * constructor.
 */
package com.example.library.CommonBase.module.entry;

public class ImageResponse {

    public static class ResultsBean {

        public static class ImgBean {
            private String url;

            public ImgBean(String url) {
                this.url = url;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
