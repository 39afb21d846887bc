/*
 * Lets a subclass get a photo, either from any app that serves image content or from the camera
 * once the camera permission is granted. Both paths end in onActivityResult, which tells them
 * apart by request code. It writes the image to a new file in the cache directory and passes the
 * file's absolute path to onPhotoReceived. A cancelled or empty result produces no callback.
 */
package com.app.monrotv.domain.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.databinding.ViewDataBinding
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File

/**
 * Fragment base that gets a photo from the gallery or the camera, copies it into the cache
 * directory and reports the file's path through onPhotoReceived.
 */
abstract class MediaOptionsFragment<T : BaseViewModel, B : ViewDataBinding> : BaseFragment<T, B>() {

    fun pickPhotoFromGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    /**
     * Asks for the camera permission first; a denial calls onCameraPermissionsDenied.
     */
    fun capturePhoto() {
        Dexter.withContext(requireContext())
                .withPermissions(Manifest.permission.CAMERA)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
                        } else {
                            onCameraPermissionsDenied()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        // Continuing lets the system prompt appear again without a custom
                        // rationale being shown first.
                        token.continuePermissionRequest()
                    }
                }).check()
    }

    /**
     * The gallery's content is copied as it is; the camera's picture is written as JPEG.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        // The millisecond timestamp gives each result its own file, so an earlier photo is not
        // overwritten.
        val file = File(requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        when (requestCode) {
            REQUEST_GALLERY -> {
                // A missing URI or a null stream ends the call here, before the file is opened, so
                // no empty file is left behind.
                val input = data.data?.let { requireContext().contentResolver.openInputStream(it) } ?: return
                input.use { file.outputStream().use { output -> it.copyTo(output) } }
            }
            REQUEST_CAMERA -> {
                // With no output URI, the camera returns only a small thumbnail Bitmap under the
                // data extra; any other value ends the call.
                val bitmap = data.extras?.get("data") as? Bitmap ?: return
                // Quality 90 on the 0 to 100 scale.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            else -> return
        }
        onPhotoReceived(file.absolutePath)
    }

    open fun onCameraPermissionsDenied() {
    }

    open fun onPhotoReceived(path: String) {
    }

    companion object {
        private const val REQUEST_GALLERY = 7001
        private const val REQUEST_CAMERA = 7002
    }
}
