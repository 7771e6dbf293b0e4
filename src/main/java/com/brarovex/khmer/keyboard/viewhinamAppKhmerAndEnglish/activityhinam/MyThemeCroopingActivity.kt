/*
 * Reads the picked picture's uri from the intent, shows it in the crop view and prepares a fresh
 * PNG name in filesDir/themes. The save button receives that folder and name. The crop-complete
 * callback receives the same name, plus whether the theme DAO already holds a theme for this
 * picture.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.settings.TranslationViewModel
import app.ui2.CropCallback
import app.ui2.CropSaveClickListener
import databinding.ActivityMyThemeCroopingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Crop step of a new picture theme: shows the picked picture ("imageUri") and, on Save, writes the
 * cropped PNG into the app's themes folder, then the transparency step follows.
 */
class MyThemeCroopingActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: ActivityMyThemeCroopingBinding by lazy { ActivityMyThemeCroopingBinding.inflate(layoutInflater) }
    val viewModel: TranslationViewModel by viewModel()
    @JvmField var originalUri: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a picture uri, the activity closes at once.
        val picked = intent.getStringExtra("imageUri") ?: return finish()
        originalUri = picked
        val folder = File(filesDir, "themes")
        folder.mkdirs()
        // The name has the form theme_<millis>.png and is made once per opening. Both listeners
        // below share it, so they agree on the file.
        val fileName = "theme_" + System.currentTimeMillis() + ".png"
        binding.cropView.setImageUri(Uri.parse(picked))
        // A theme made earlier from the same picture loses its old file and is replaced rather
        // than listed twice.
        viewModel.translateText(picked, DeleteCustomThemeFile())
        // The completion listener is set only once this lookup emits, and it is replaced on each
        // later emission.
        viewModel.repository.themeDao.getThemeByOriginalUri(picked).observe(this) { earlier ->
            binding.cropView.setCropSaveCompleteListener(CropCallback(this, fileName, earlier != null))
        }
        binding.btnSave.setOnClickListener(CropSaveClickListener(folder, fileName, this))
    }
}
