/*
 * Renders pages of a local PDF into bitmaps and can download the PDF first. The caller opens a
 * file with openPdf, then calls loadPageBitmap, which renders on an io thread into an LRU cache
 * and posts the page number to loadPageSuccess. The screen then reads the bitmap with
 * getPageBitmap. Page renders and the close in onCleared synchronize on the shared renderer.
 * downloadPdf stands apart and returns a new LiveData per call carrying progress, success or
 * failure.
 */
package com.zalvarex.app.viewmodel;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.LruCache;

import androidx.lifecycle.MutableLiveData;

import com.base.library.bean.DownloadBean;
import com.base.library.manage.DownloadTask;
import com.base.library.util.Md5Util;
import com.zalvarex.common.viewmodel.BaseViewModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.reactivestreams.Subscription;

public class PdfPageViewModel extends BaseViewModel {

    /**
     * Null until openPdf succeeds; while it is null, page count is 0 and loadPageBitmap does
     * nothing.
     */
    PdfRenderer pdfRenderer;
    public MutableLiveData<Integer> loadPageSuccess = new MutableLiveData();
    // Sized in KB, a quarter of the heap limit: each page bitmap is about 34.8 MB (see loadPageBitmap).
    LruCache<Integer, Bitmap> lruPdfBitmap = new LruCache<Integer, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 4)) {
        // Entries are weighed by bitmap size in KB rather than counted, matching the KB limit.
        // With a 512 MB heap the limit is 524288 / 4 = 131072 KB, which holds about three full
        // pages.
        @Override
        protected int sizeOf(Integer key, Bitmap value) {
            return value.getByteCount() / 1024;
        }
    };
    public void openPdf(File pdfFile) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            // Read-only access is enough because pages are only rendered. If PdfRenderer throws
            // IOException, the descriptor is closed here; otherwise the renderer holds it until
            // onCleared.
            parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(parcelFileDescriptor);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

    /**
     * 获取PDF页数
     */
    public int getPdfPageCount() {
        if (pdfRenderer == null) return 0;
        return pdfRenderer.getPageCount();
    }

    /**
     * 获取Bitmap
     */
    public Bitmap getPageBitmap(int index) {
        // A miss returns null, both for a page not yet rendered and for one evicted from the
        // cache; the page then has to be rendered again with loadPageBitmap.
        if (lruPdfBitmap.get(index) != null) {
            return lruPdfBitmap.get(index);
        }
        return  null;
    }

    /**
     * 加载指定页bitmap
     */
    public void loadPageBitmap(final int pageNum) {
        if (pdfRenderer == null) return;
        // Pages are zero-based, so valid numbers run from 0 to count - 1 and larger ones are
        // dropped silently; a negative number reaches openPage, which throws, and the error goes
        // to onError.
        if (pageNum >= getPdfPageCount()) return;
        Flowable.create(new FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(FlowableEmitter<Integer> e) throws Exception {
                // PdfRenderer allows only one open page at a time, so concurrent loads of
                // different pages run one after another on this lock.
                synchronized (pdfRenderer) {
                    PdfRenderer.Page lastOpenPage = pdfRenderer.openPage(pageNum);
                    try {
                        // The width is fixed at 2480 px and the height keeps the page's aspect
                        // ratio: a 595 x 842 pt page gives 2480 / 595 * 842 = 3509 px after
                        // truncation.
                        float aWidth = 1240*2;
                        float aHeigh = aWidth / lastOpenPage.getWidth() * lastOpenPage.getHeight();
                        Bitmap aBit = Bitmap.createBitmap((int) aWidth, (int) aHeigh, Bitmap.Config.ARGB_8888);
                        // With a null clip and a null transform, the page is scaled to fill the
                        // whole bitmap; a new ARGB_8888 bitmap starts transparent, so pages
                        // without a background stay transparent.
                        lastOpenPage.render(aBit, null, null,
                                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        lruPdfBitmap.put(pageNum, aBit);
                    } finally {
                        // The page is closed in finally, so a render failure does not leave it
                        // open and make every later openPage fail.
                        lastOpenPage.close();
                    }
                }
                // Only completion is emitted, never an item. Completion posts the page number,
                // while a render error reaches onError and posts nothing.
                e.onComplete();
            }
        }, BackpressureStrategy.ERROR).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<Integer>() {
                    @Override
                    public void onSubscribe(Subscription s) {

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Observers get the page number and then read the bitmap from the cache,
                        // which may already have evicted it.
                        loadPageSuccess.postValue(pageNum);
                    }
                });

    }

    /**
     * The file name is the MD5 of the URL, so one URL always maps to one file. An existing file is
     * reported as finished without downloading. States are DOWNLOAD_SUCCESS with the file path,
     * DOWNLOAD_PROGRESS, and DOWNLOAD_FAIL with a reason.
     */
    public MutableLiveData<DownloadBean> downloadPdf(String saveDir, String url) {

        MutableLiveData<DownloadBean> downloadPdfProgress = new MutableLiveData<DownloadBean>();
        String desFile = new File(saveDir).getAbsolutePath();
        DownloadTask downloadTask = new DownloadTask();
        String fileName = Md5Util.GetMD5Code(url);
        File file = new File(desFile + "/" + fileName);
        // An existing file short-circuits with a single success post, and no progress values are
        // sent in that case.
        if (file.exists()) {
            downloadPdfProgress.postValue(
                    DownloadBean.createDownloadBean(DownloadTask.DOWNLOAD_SUCCESS, url, desFile + "/" + fileName));
            return downloadPdfProgress;
        }
        downloadTask.download(url, desFile, fileName, new DownloadTask.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String aFilePath) {
                DownloadBean downloadBean;
                downloadBean =
                        DownloadBean.createDownloadBean(DownloadTask.DOWNLOAD_SUCCESS, url, aFilePath);
                downloadPdfProgress.postValue(downloadBean);
            }

            @Override
            public void onDownloading(int progress) {
                final DownloadBean downloadBean;
                // Progress and failure beans carry the directory path; only the success bean
                // carries the full file path.
                downloadBean = DownloadBean.createDownloadBean(DownloadTask.DOWNLOAD_PROGRESS, url, desFile);
                downloadBean.progress = progress;
                downloadPdfProgress.postValue(downloadBean);
            }

            @Override
            public void onDownloadFailed() {
                final DownloadBean downloadBean;
                downloadBean = DownloadBean.createDownloadBean(DownloadTask.DOWNLOAD_FAIL, url, desFile);
                downloadBean.reason = "下载失败";
                downloadPdfProgress.postValue(downloadBean);
            }
        });
        // Each call gets its own LiveData, so an observer sees only the download it started.
        return downloadPdfProgress;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Closing the renderer releases the file descriptor, and the cache is emptied so its
        // bitmaps can be reclaimed. The close waits for a page being rendered to be closed.
        if (pdfRenderer != null) {
            synchronized (pdfRenderer) {
                pdfRenderer.close();
            }
        }
        lruPdfBitmap.evictAll();
        // The cache is gone after this, so the page methods must not be called on a cleared
        // ViewModel.
        lruPdfBitmap = null;
    }
}
