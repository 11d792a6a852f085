/*
 * Renders an HTML fragment in a WebView and routes taps on its media to native screens. The
 * constructor first rewrites the body with prepareText, which runs addOnClickToTagImage and then
 * changeVideoToImage in loops until each one clears its loop flag; extractword pulls the http URLs
 * out of each tag. The rewritten body is wrapped in a page whose CSS variables carry two theme
 * colors and is loaded with the assets folder as base. A JavaScript bridge named Android lets the
 * page's click handlers reach WebAppInterface, and a WebViewClient toggles a loading layout and
 * hands every navigation to an external viewer.
 */
package garvidor.company.lawyercard.Component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.R;

public class ProviderWebView {
    /**
     * Cleared by changeVideoToImage when no video block remains and never set back to true, so the
     * video pass in prepareText works once per instance.
     */
    private boolean loop = true;
    /**
     * Cleared by addOnClickToTagImage when no image tag remains and never set back to true.
     */
    private boolean loopImageTag = true;
    private boolean loopReplace = true;
    /**
     * Overwritten in the constructor with the primary theme color before the page is built.
     */
    String tableColor = "#1bbbbb";


    public ProviderWebView(Context context, WebView webView, String body, LinearLayout llLoadingWebView) {


        String preparedBody = prepareText(body);
        String backgroundColor = String.format("#%06x", ContextCompat.getColor(context, R.color.gray_f7f7f7) & 0xf7f7f7);
        // Masking with 0xFFFFFF drops the alpha byte so %06x gives exactly six hex digits, e.g.
        // opaque 0xFF1BBBBB becomes #1bbbbb.
        tableColor = String.format("#%06x", ContextCompat.getColor(context, R.color.colorPrimary) & 0xFFFFFF);
        // The two script functions call the bridge object registered under the name Android, which
        // the rewritten image and video tags invoke from their onClick attributes.
        String htmlView = "<!DOCTYPE html><html><head>" +
                "<meta charset=\"UTF-8\">" +
                "<style>:root {\n" +
                "  --mainColor: " + tableColor +
                ";\n" +
                "  --backgroundColor: " + backgroundColor +
                ";\n" +
                "}</style>" +
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\"/>" +
                "</head>" +
                "<body>" +
                "<section class=\"no-pad post_content\" style=\"padding:5px ;direction: rtl;\">" + preparedBody +
                "</section>" +
                "<script type=\"text/javascript\">\n" +
                "    function onClickAndroidVideo(videoUrl) {\n" +
                "        Android.onClickVideo(videoUrl);\n" +
                "    }\n" +
                "    function onClickAndroidImage(imgUrl) {\n" +
                "        Android.onClickImage(imgUrl);\n" +
                "    }\n" +
                "</script>" +
                "</body>" +
                "</html>";




        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL("file:///android_asset/", htmlView, "text/html", "UTF-8", null);


        // The name must match the Android object used in the page script, or the onClickAndroid
        // functions cannot reach native code.
        webView.addJavascriptInterface(new WebAppInterface(context), "Android");


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any link the page tries to open leaves the WebView for whatever app handles
                // ACTION_VIEW on that URL; returning true stops the WebView from loading it
                // itself.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading layout is shown when a page starts and hidden on finish or on error,
                // so a failed load does not leave it on screen.
                if (llLoadingWebView.getVisibility() == View.GONE) {
                    llLoadingWebView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (llLoadingWebView.getVisibility() == View.VISIBLE) {
                    llLoadingWebView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (llLoadingWebView.getVisibility() == View.VISIBLE) {
                    llLoadingWebView.setVisibility(View.GONE);
                }
            }
        });
    }


    // Rewrites every image and video tag until none is left, then restores the image tag name
    private String prepareText(String body){

        String preparedBody = body;

        // Image tags go first because the video pass inserts plain img tags for the poster and
        // play icon; running images second would rewrite those too.
        while (loopImageTag) {
            preparedBody = addOnClickToTagImage(preparedBody, "<img", ">");

        }

        while (loop)
        {
            preparedBody = changeVideoToImage(preparedBody, "<video", "</video>");

        }
        // Each rewritten image was named myImgTag so indexOf of <img skips it and the loop can
        // end; here the real tag name comes back, and any myImgTag text already in the body
        // becomes img as well.
        preparedBody = preparedBody.replace("myImgTag", "img");
        return preparedBody;

    }


    public String addOnClickToTagImage(String txt, String startword, String endword) {

        String strNew = txt;
        String strtag = "";
        int firstpos = 0, lastpos = 0;

        firstpos = txt.indexOf(startword);
        // A firstpos of -1 is treated by indexOf as 0; the check below still stops the loop.
        lastpos = txt.indexOf(endword, firstpos);

        if (firstpos == -1 || lastpos == -1 || lastpos <= firstpos) {
            loopImageTag = false;

        } else {
            // substring excludes endword, so the closing > is added back to get the exact tag text
            // to replace.
            strtag = txt.substring(firstpos, lastpos) + ">";
            // Without a src starting with http, the first extractword gives null, the
            // concatenation yields the text null plus a quote, and the second extractword finds no
            // http in it and returns null, so such tags are only renamed and the loop moves on.
            String src = extractword(strtag, "src=\"http", "\"") + "\"";
            String url = extractword(src, "http", "\"");
            if (url == null) return txt.replace(strtag, "<myImgTag" + strtag.substring(startword.length()));

            strNew = txt.replace(strtag, "<myImgTag  "
                    + "onClick=\"onClickAndroidImage('" + url + "')\" "
                    + "  src=\"" + url + "\" style=\"width:100%\" />");
        }

        return strNew;
    }


    public String changeVideoToImage(String txt, String startword, String endword) {

        String strNew = txt;
        String strTag = "";
        int firstpos = 0, lastpos = 0;


        firstpos = txt.indexOf(startword);
        lastpos = txt.indexOf(endword, firstpos);

        if (firstpos == -1 || lastpos == -1 || lastpos <= firstpos) {
            loop = false;

        } else {
            strTag = txt.substring(firstpos, lastpos) + "</video>";
            String url = extractword(strTag, "src=\"http", "\"") + "\"";
            String finalUrl = extractword(url, "http", "\"");


            String linkPic = extractword(strTag, "poster=\"http", "\"") + "\"";
            String finalLinkPoster = extractword(linkPic, "http", "\"");
            finalLinkPoster = finalLinkPoster + "?ThisIsVideo";
            strNew = txt.replace(strTag, "<div class=\"parent-image\"  height:\"100px\" "
                    + " onClick=\"onClickAndroidVideo('" + finalUrl + "')\">"
                    + "<img class=\"image\" alt=\"\"  src=\"" + finalLinkPoster + "\" style=\"width:100%;\" />"
                    + "<img class=\"play\" src=\"play.svg\">\n</div>");
        }

        return strNew;
    }


    public String extractword(String sentence, String start, String end) {

        int startIndex = sentence.indexOf(start);
        int endIndex;
        if (start.contains("src")) {
            endIndex = sentence.indexOf(end, (startIndex + 6));

        } else if (start.contains("poster")) {
            endIndex = sentence.indexOf(end, (startIndex + 9));

        } else {
            endIndex = sentence.indexOf(end, startIndex);
        }

        if (startIndex == -1 || endIndex == -1 || endIndex <= startIndex) {
            return null;
        } else {
            return sentence.substring(startIndex, endIndex);
        }
    }


    public static class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void onClickVideo(String linkVideo) {
            Intent intent = new Intent(mContext, Act_VideoPlayer.class);
            intent.putExtra("file_name", linkVideo);
            intent.putExtra("type", 1);
            mContext.startActivity(intent);
        }

        @JavascriptInterface
        public void onClickImage(String linkImg) {
            Intent intent = new Intent(mContext, Act_ShowPic_adpter.class);
            intent.putExtra("img_count", 1);
            intent.putExtra("img_position", 0);
            List<String> list_url = new ArrayList<>();
            list_url.add(linkImg);
            intent.putStringArrayListExtra("img_url", (ArrayList<String>) list_url);
            mContext.startActivity(intent);
        }
    }


}
