package com.zalvarex.app.activity.tools_page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.base.library.adapter.DefaultAdapter;
import com.base.library.adapter.DefaultViewHolder;
import com.zalvarex.app.R;
import com.zalvarex.app.databinding.ActivityPdfPageBinding;
import com.zalvarex.app.databinding.ItemActivityPdfBinding;
import com.zalvarex.app.viewmodel.PdfPageViewModel;
import com.zalvarex.common.base.YXTBaseTitleActivity;

import java.io.File;

/**
 * PDF viewer (/app/PdfPageActivity): downloads the "url" extra into the cache (once per url) and
 * shows its pages one below the other. Links that end in pdf open here.
 */
public class PdfPageActivity extends YXTBaseTitleActivity {
    ActivityPdfPageBinding binding;
    PdfPageViewModel vmPdf;
    String url;
    String title;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pdf_page;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initView() {
        binding = (ActivityPdfPageBinding) getViewDataBinding();
        setTitleDate(TextUtils.isEmpty(title) ? "PDF预览" : title);
    }

    @Override
    protected void initData() {
        vmPdf = getViewModel(PdfPageViewModel.class);
    }

    @Override
    protected void initViewData() {
        binding.vpPdf.setAdapter(new DefaultAdapter(this));
        binding.vpPdf.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        vmPdf.downloadPdf(getCacheDir().getPath(), url).observe(this, download -> {
            if (download.status == 1) {
                binding.tvProgress.setText("正在加载 " + download.progress + "%");
            } else if (download.status == 2) {
                binding.tvProgress.setVisibility(View.GONE);
                showPdf(new File(download.path));
            } else {
                showToast("预览PDF文件失败");
                finish();
            }
        });
    }

    void showPdf(File pdfFile) {
        vmPdf.openPdf(pdfFile);
        if (vmPdf.getPdfPageCount() <= 0) {
            showToast("预览PDF文件失败");
            finish();
            return;
        }
        for (int i = 0; i < vmPdf.getPdfPageCount(); i++) {
            ((DefaultAdapter) binding.vpPdf.getAdapter()).addItem(new PdfPageItem(i));
        }
        binding.vpPdf.getAdapter().notifyDataSetChanged();
        vmPdf.loadPageBitmap(0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.vpPdf.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                vmPdf.loadPageBitmap(position);
            }
        });
        vmPdf.loadPageSuccess.observe(this, page -> binding.vpPdf.getAdapter().notifyItemChanged(page));
    }

    class PdfPageItem extends DefaultAdapter.BaseItem {
        int index;

        PdfPageItem(int index) {
            super(R.layout.item_activity_pdf, index, 0);
            this.index = index;
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
            super.onBindViewHolder(holder, viewBind, position);
            if (vmPdf.getPageBitmap(index) != null) {
                ((ItemActivityPdfBinding) viewBind).ivImage.setImageBitmap(vmPdf.getPageBitmap(index));
            }
        }
    }
}
