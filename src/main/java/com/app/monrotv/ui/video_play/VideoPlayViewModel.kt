/*
 * Adds nothing to BaseViewModel; VideoPlayActivity uses it as its view model type.
 */
package com.app.monrotv.ui.video_play

import com.app.monrotv.domain.base.BaseViewModel

class VideoPlayViewModel : BaseViewModel() {
}
