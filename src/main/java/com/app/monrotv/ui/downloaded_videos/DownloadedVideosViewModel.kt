/*
 * Extends BaseViewModel with a single observable one-shot String event, onPasswordChanged, and
 * holds no other state.
 */
package com.app.monrotv.ui.downloaded_videos

import androidx.lifecycle.MutableLiveData
import com.app.monrotv.domain.base.BaseViewModel
import com.app.monrotv.domain.base.SingleActionEvent

class DownloadedVideosViewModel : BaseViewModel() {
    val onPasswordChanged = MutableLiveData<SingleActionEvent<String>>()
}
