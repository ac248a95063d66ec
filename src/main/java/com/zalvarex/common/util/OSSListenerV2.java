/*
 * Callback for one upload: onFailure with a key and message, or onSuccess with the filled upload
 * info.
 */
package com.zalvarex.common.util;

import com.zalvarex.common.bean.UploadFileInfo;

public interface OSSListenerV2 {
	void onFailure(String ossFileKey, String message);

	void onSuccess(UploadFileInfo uploadFileInfo);
}
