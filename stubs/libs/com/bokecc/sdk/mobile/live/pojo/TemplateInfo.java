// Stand-in for the CC live SDK (com.bokecc.sdk.mobile.live.pojo.TemplateInfo): the room layout.
// pdfView "1" means the room shows a document beside the video.
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
    private final String pdfView;

    public TemplateInfo(String pdfView) {
        this.pdfView = pdfView;
    }

    public String getPdfView() {
        return pdfView;
    }
}
