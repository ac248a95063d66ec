/*
 * Downloads a PDF into the cache directory, shows it page by page in a vertical ViewPager2, and
 * lets the user share the file. initViewData starts the download of the url extra through
 * PdfPageViewModel and, once the file is opened, adds one PdfPageItem per page. Page bitmaps load
 * lazily: selecting a page requests that page's bitmap, and each loadPageSuccess event rebinds the
 * whole adapter so items show whatever bitmaps are ready.
 */
package com.zalvarex.app.activity.tools_page;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.base.library.base.BaseTitleActivity;
import com.base.library.manage.DownloadTask;
import com.base.library.application.MainApplication;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityPdfPageBinding;
import com.zalvarex.app.databinding.ItemActivityPdfBinding;
import com.zalvarex.app.viewmodel.PdfPageViewModel;

import java.io.File;

public class PdfPageActivity extends BaseTitleActivity {

    ActivityPdfPageBinding binding;
    PdfPageViewModel vmPdf;
    /**
     * Set only after a successful download, so until then the share button does nothing.
     */
    File pafFile;
    String url;
    String title;

    int downloadPage = -1;

    @Override
    protected void initView() {
        binding = (ActivityPdfPageBinding) getViewDataBinding();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initData() {
        vmPdf = getViewModel(PdfPageViewModel.class);

    }

    @Override
    protected void initViewData() {
        // An empty or missing title extra falls back to a default title, and the right-hand button
        // is always the share label.
        if (TextUtils.isEmpty(title)) {
            setTitleDate("PDF预览", R.drawable.icon_back, "分享");
        } else {
            setTitleDate(title, R.drawable.icon_back, "分享");
        }
        binding.vpPdf.setAdapter(new DefaultAdapter(this));
        binding.vpPdf.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        // Callers pass the link: the file is downloaded into the cache first (once per url).
        vmPdf.downloadPdf(getCacheDir().getPath(), url).observe(this, download -> {
            // Progress events only update the label and return, so the setup below runs only for
            // non-progress events.
            if (download.status == DownloadTask.DOWNLOAD_PROGRESS) {
                binding.tvProgress.setText("正在加载 " + download.progress + "%");
                return;
            }
            binding.tvProgress.setVisibility(View.GONE);
            // Every non-progress status hides the label, but only success opens the file. Other
            // statuses fall through to the page-count check, which closes the screen with a toast
            // when the view model reports no pages.
            if (download.status == DownloadTask.DOWNLOAD_SUCCESS) {
                pafFile = new File(download.path);
                vmPdf.openPdf(pafFile);
            }

            if (vmPdf.getPdfPageCount() > 0) {
                // Items are added in page order, so adapter position i maps to page index i, and
                // page 0 is requested explicitly so the first page gets its bitmap.
                for (int i = 0; i < vmPdf.getPdfPageCount(); i++) {
                    ((DefaultAdapter) binding.vpPdf.getAdapter()).addItem(new PdfPageItem(i));
                }
                vmPdf.loadPageBitmap(0);
            } else {
                showToast("预览PDF文件失败");
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.vpPdf.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                vmPdf.loadPageBitmap(position);
            }
        });

        // This refreshes every item rather than only the loaded one, so all bound pages rebind
        // after each bitmap load.
        vmPdf.loadPageSuccess.observe(this, integer -> {
            binding.vpPdf.getAdapter().notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pdf_page;
    }

    class PdfPageItem extends DefaultAdapter.BaseItem {
        int index;

        public PdfPageItem(int index) {
            super(R.layout.item_activity_pdf, index, 0);
            this.index = index;
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
            super.onBindViewHolder(holder, viewBind, position);
            ItemActivityPdfBinding binding = (ItemActivityPdfBinding) viewBind;

            if (vmPdf.getPageBitmap(this.index) != null) {
                binding.ivImage.setImageBitmap(vmPdf.getPageBitmap(this.index));
            }

        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        if (pafFile == null) {
            return;
        }
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        final MimeTypeMap mime = MimeTypeMap.getSingleton();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, MainApplication.getApplicationId() + ".provider", pafFile);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.setDataAndType(uri, mime.getMimeTypeFromExtension("pdf"));
        } else {
            uri = Uri.parse("file://" + pafFile.getPath());
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setDataAndType(uri, mime.getMimeTypeFromExtension("pdf"));
        }

        // If no app can handle the send intent, the exception is caught and reported with a toast.
        try {
            startActivity(share);
        } catch (Exception e) {
            showToast("未找到可分享相应文件的程序");
        }
    }
}
