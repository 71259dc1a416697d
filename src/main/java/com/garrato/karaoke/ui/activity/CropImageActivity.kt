package com.garrato.karaoke.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.CropImageBinding
import app.tasks.DelayedTask
import app.ui.callbacks.CropImageTask
import app.ui.view.hide
import java.lang.ref.WeakReference

/**
 * Crops the picked image (xImageUri) to xOutputRatio (width / height) and returns the saved file
 * under xCroppedImgUri with the ratio under xRatio. xCircleCrop dims all but the centred circle.
 */
class CropImageActivity : BaseActivity<CropImageBinding>(), View.OnClickListener {
    @JvmField var aspectRatio = 1f

    override fun createBinding(): CropImageBinding = CropImageBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        aspectRatio = intent.getFloatExtra("xOutputRatio", 1f)
        if (!intent.getBooleanExtra("xSquareAlign", true)) {
            binding.vieGuideLine.hide()
        }
        binding.vieCrop.setImageUri(intent.getParcelableExtra("xImageUri"))
        binding.actionText.setOnClickListener(this)
        // The frame is fitted to the ratio once the view has its size.
        binding.vieCrop.post(DelayedTask(DelayedTask.UPDATE_CROP_RATIO, this))
    }

    override fun onClick(v: View?) {
        val bitmap = binding.vieCrop.croppedImage ?: return
        CropImageTask(bitmap.width, bitmap.height, WeakReference(this)).execute(bitmap)
    }

    object Launcher {
        @JvmStatic
        fun newIntent(context: Context, uri: Uri?, aspectRatioRadio: Float = 1f, squareAlign: Boolean = true): Intent =
            Intent(context, CropImageActivity::class.java)
                .putExtra("xImageUri", uri)
                .putExtra("xOutputRatio", aspectRatioRadio)
                .putExtra("xSquareAlign", squareAlign)
    }

    companion object {
        fun create(context: Context, uri: Uri?): Intent = Launcher.newIntent(context, uri)
    }
}
