/*
 * Renders pages of one PDF file to bitmaps. openPdf must run first to set pdfRenderer.
 * loadPageBitmap then renders a page on an io thread into lruPdfBitmap and posts its number to
 * loadPageSuccess on the main thread, after which getPageBitmap returns it from the cache.
 * Rendering and closing lock on the renderer, and onCleared closes it and empties the cache.
 */
package com.zalvarex.yixingetc.viewmodel;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.LruCache;

import androidx.lifecycle.MutableLiveData;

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

    PdfRenderer pdfRenderer;
    public MutableLiveData<Integer> loadPageSuccess = new MutableLiveData<>();
    /**
     * Sized in KB, a quarter of the heap limit: each page bitmap is about 34.8 MB (see loadPageBitmap).
     */
    LruCache<Integer, Bitmap> lruPdfBitmap = new LruCache<Integer, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 4)) {
        @Override
        protected int sizeOf(Integer key, Bitmap value) {
            // Entries are weighed in KB to match the KB maximum passed to the constructor.
            return value.getByteCount() / 1024;
        }
    };

    /**
     * When opening fails, pdfRenderer keeps its earlier value, null on a first call, so
     * getPdfPageCount returns 0 and loadPageBitmap returns at once.
     */
    public void openPdf(File pdfFile) {
        ParcelFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(fileDescriptor);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    public int getPdfPageCount() {
        if (pdfRenderer == null) {
            return 0;
        }
        return pdfRenderer.getPageCount();
    }

    /**
     * Returns null for a page not yet rendered or already evicted from the cache.
     */
    public Bitmap getPageBitmap(int pageNum) {
        if (lruPdfBitmap.get(pageNum) != null) {
            return lruPdfBitmap.get(pageNum);
        }
        return null;
    }


    public void loadPageBitmap(final int pageNum) {
        if (pdfRenderer == null) {
            return;
        }
        // Page numbers at or past the page count are ignored.
        if (pageNum >= getPdfPageCount()) {
            return;
        }
        Flowable.create(new FlowableOnSubscribe<Integer>() {
            @Override
            public void subscribe(FlowableEmitter<Integer> e) throws Exception {
                // PdfRenderer allows one open page at a time, so renders from concurrent calls run
                // one after another under this lock.
                synchronized (pdfRenderer) {
                    PdfRenderer.Page page = pdfRenderer.openPage(pageNum);
                    try {
                        // Pages render at a fixed width of 2480 pixels; a 595 by 842 point page
                        // gets height 2480 / 595 * 842, truncated to 3509.
                        int width = 2480;
                        // keep the page's aspect ratio at the fixed render width
                        int height = (int) ((float) width / page.getWidth() * page.getHeight());
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        // The page is cached before onComplete, so getPageBitmap finds it when
                        // loadPageSuccess fires; the finally block closes the page even if render
                        // throws.
                        lruPdfBitmap.put(pageNum, bitmap);
                    } finally {
                        page.close();
                    }
                }
                // No item is emitted; the subscriber acts only on completion or error.
                e.onComplete();
            }
        }, BackpressureStrategy.ERROR)
                .subscribeOn(Schedulers.io())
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
                        loadPageSuccess.postValue(pageNum);
                    }
                });
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (pdfRenderer != null) {
            // wait for a page being rendered to be closed: the renderer can't close with a page open
            synchronized (pdfRenderer) {
                pdfRenderer.close();
            }
        }
        lruPdfBitmap.evictAll();
        lruPdfBitmap = null;
    }
}
