/*
 * Shows a local PDF in a WebView through the bundled PDF.js viewer page, with an optional button
 * that copies the file into public Downloads. onCreate sets the layout and creates the copy
 * helper, then binds the title views and configures the WebView. Only after that does it read the
 * intent extras pathStr, nameStr and downloadEnabled, because getFileByPath uses tvTitle, tvRight
 * and pdfView.
 */
package com.galvera.android.component.sms.base.utils.pdf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.galvera.android.base.BaseActivity;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sms.base.R;

import java.io.File;
import java.util.Locale;

/**
 * 使用PDF.js的文件预览
 */
public class PDFJsPreviewActivity extends BaseActivity {
    private WebView pdfView;
    private TextView tvTitle,tvRight;
    /**
     * Taken from the downloadEnabled extra, which defaults to false, so the copy button is hidden
     * unless the caller enables it.
     */
    private boolean downloadEnabled;
    private FileCopyToPublicHelper mCopyHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfjs_file_info);
        mCopyHelper=new FileCopyToPublicHelper(this);
        initTitleView();
        initPdfView();
        getFileByPath();
    }

    private void initTitleView(){
        View mBackView = findViewById(R.id.iv_report_title_back);
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle=findViewById(R.id.tv_title);
        tvRight=findViewById(R.id.tv_right);
    }

    private void initPdfView(){
        pdfView=findViewById(R.id.pdf_view);
        WebSettings webSettings = pdfView.getSettings();
        // 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setAllowContentAccess(true); // 允许该WebView内容提供程序访问内容
        webSettings.setAllowFileAccess(true); // 允许WebView访问文件数据
        // The viewer page is itself loaded from a file URL and reads the PDF from the local path
        // passed to it.
        webSettings.setAllowFileAccessFromFileURLs(true); // 允许通过file url加载的Javascript读取其他的本地文件
        webSettings.setAllowUniversalAccessFromFileURLs(false);// 不允许通过file url加载的Javascript跨源读取资源
    }


    /**
     * 获取文件路径，并判断后缀格式
     */
    private void getFileByPath() {
        final  String pathStr = getIntent().getStringExtra("pathStr");
        String nameStr = getIntent().getStringExtra("nameStr");
        downloadEnabled=getIntent().getBooleanExtra("downloadEnabled",false);

        // Both extras are required, although the title shown later comes from the last segment of
        // the path, not from nameStr.
        if (StringUtils.isEmpty(pathStr) || StringUtils.isEmpty(nameStr)) {
            ToastUtils.showToast("文件格式解析错误，请重试");
            return;
        }
        if(downloadEnabled){
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCopyHelper.copyPrivateToPublic(pathStr);
                }
            });
        }else {
            // INVISIBLE rather than GONE keeps the button's space, so the title layout does not
            // shift.
            tvRight.setVisibility(View.INVISIBLE);
        }

        // A path with no dot has no extension to check, so preview stops here.
        if (!pathStr.contains(".")) {
            ToastUtils.showToast("文件格式不支持预览，目前仅支持pdf");
            return;
        }
        String name = new File(pathStr).getName();
        tvTitle.setText(""+name);
        // Takes everything from the last dot; for example, /x/Report.PDF gives .PDF, which is then
        // lowercased to .pdf.
        String typeStr = pathStr.substring(pathStr.lastIndexOf("."));
        typeStr = typeStr.toLowerCase(Locale.ROOT);
        try {
            // Only .pdf is previewed; any other extension leaves the WebView empty without a
            // message.
            if (typeStr.endsWith(".pdf")) {//预览pdf格式的文件
                preView(pathStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void preView(String pathStr){
        // The viewer page receives the local path through its file query parameter.
        pdfView.loadUrl("file:///android_asset/pdfjsmini/web/viewer.html?file="+pathStr);
    }
}
