/*
 * Adds no state or logic of its own and only gives the activity its view-model type.
 */
package com.app.monrotv.ui.web_video_play

import com.app.monrotv.domain.base.BaseViewModel

class WebVideoPlayViewModel : BaseViewModel()
