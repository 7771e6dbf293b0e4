/*
 * Decodes the cropped picture into a bitmap, keeps that original unchanged and shows a faded copy
 * built by applyTransparency. The seek bar runs from 0 to 100 and maps to an opacity of progress /
 * 100. Each change launches a coroutine on lifecycleScope with the original bitmap, so fading
 * always starts from the unfaded picture. The Save listener receives the same original bitmap,
 * together with hasTheme and fileName from the intent.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.settings.TranslationViewModel
import app.ui2.SaveImageClickListener
import databinding.ActivityMyImageTranspaenctBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Transparency step of a new picture theme: the cropped picture ("croppedPath") is shown with the
 * seek bar's opacity (0 to 100) and Save stores it as a picture theme.
 */
class MyImageTranspaenctActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_INDEX = 0

        /** A copy of bitmap drawn with the given opacity, 0 (clear) to 1 (solid). */
        @JvmStatic
        fun applyTransparency(activity: MyImageTranspaenctActivity, bitmap: Bitmap, alpha: Float): Bitmap {
            // A new ARGB_8888 bitmap starts fully transparent, so drawing through the paint's
            // alpha leaves every pixel at that fraction of its opacity.
            val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val paint = Paint()
            // Scaled to the range 0..255 and truncated: 1.0 gives 255, 0.5 gives 127 and 0.0 gives
            // 0.
            paint.alpha = (alpha * 255).toInt()
            Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
            return result
        }
    }

    val binding: ActivityMyImageTranspaenctBinding by lazy { ActivityMyImageTranspaenctBinding.inflate(layoutInflater) }
    val viewModel: TranslationViewModel by viewModel()
    @JvmField var previewBitmap: Bitmap? = null
    @JvmField var originalUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // When the path is missing or cannot be decoded, the activity closes before the seek bar
        // or buttons are set up.
        val bitmap = BitmapFactory.decodeFile(intent.getStringExtra("croppedPath")) ?: return finish()
        originalUri = intent.getStringExtra("imageUri")
        binding.seekBar.max = 100
        // Set before the listener is attached, so this starting value launches no coroutine.
        binding.seekBar.progress = 100
        previewBitmap = applyTransparency(this, bitmap, binding.seekBar.progress / 100f)
        binding.imageView.setImageBitmap(previewBitmap)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                @Suppress("UNCHECKED_CAST")
                lifecycleScope.launch(block = ProgressBitmapCoroutine(this@MyImageTranspaenctActivity, bitmap, null) as suspend CoroutineScope.() -> Unit)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.btnSave.setOnClickListener(
            SaveImageClickListener(this, intent.getBooleanExtra("hasTheme", false), intent.getStringExtra("fileName") ?: "", bitmap)
        )
    }
}
