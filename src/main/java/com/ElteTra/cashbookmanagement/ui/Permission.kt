/*
 * Asks for storage access when the splash check fails, then moves on to Main. The button first
 * calls CheckingPermissionIsEnabledOrNot. If that passes it opens Main at once; otherwise
 * RequestPermission asks for the set that fits the SDK level. On API 33 and above access counts as
 * granted and nothing is requested. On 30–32 only read is requested, and below 30 read and write
 * are requested. The system reply comes back to onRequestPermissionsResult, which uses the request
 * code to know which set was asked for and opens Main only when every requested permission was
 * granted.
 */
package com.ElteTra.cashbookmanagement.ui

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ElteTra.cashbookmanagement.R

class Permission : AppCompatActivity() {
    lateinit var btnTurnOn: AppCompatButton

    /**
     * Request codes tell the two request shapes apart: 100 asks for read only, 200 asks for read
     * and write.
     */
    companion object {
        private const val PERMISSION_CONSTANT = 100
        private const val PERMISSION_CONSTANT1 = 200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission)
        window.apply {
            navigationBarColor = resources.getColor(R.color.purple_200)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }
        btnTurnOn = findViewById(R.id.btnTurnOn)
        btnTurnOn.setOnClickListener(View.OnClickListener {
            if (CheckingPermissionIsEnabledOrNot()) {
                Toast.makeText(this, "All Permissions Granted Successfully", Toast.LENGTH_LONG)
                    .show()
                val intent = Intent(this, Main::class.java)
                startActivity(intent)
                finish()
            } else {
                RequestPermission()
            }
        })
    }

    /**
     * The TIRAMISU branch only runs if called directly, since the check returns true there and the
     * button opens Main before reaching this method.
     */
    fun RequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startActivity(Intent(this, Main::class.java))
            finish()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                PERMISSION_CONSTANT
            )
        } else {
            // The array order fixes the result indexes: read is index 0 and write is index 1, as
            // onRequestPermissionsResult reads them back.
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), PERMISSION_CONSTANT1
            )
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty result array does nothing, so the user stays here and can tap the button
            // again.
            PERMISSION_CONSTANT -> if (grantResults.isNotEmpty()) {
                val readExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (readExternalStorage) {
                    startActivity(Intent(this, Main::class.java))
                    finish()
                } else {
                    Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show()
                }
            }
            PERMISSION_CONSTANT1 -> if (grantResults.isNotEmpty()) {
                // Indexes follow the order of the request array: for example, grantResults
                // [GRANTED, DENIED] means read was allowed and write refused, which gives the
                // denied toast.
                val writeExternalStorage = grantResults[1] == PackageManager.PERMISSION_GRANTED
                val readExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (writeExternalStorage && readExternalStorage) {
                    startActivity(Intent(this, Main::class.java))
                    finish()
                } else {
                    Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Returns true on API 33 and above; on 30–32 it needs only read; below 30 it needs both read
     * and write. Splash holds the same check, and the two must stay in step so that Splash and
     * this screen agree.
     */
    fun CheckingPermissionIsEnabledOrNot(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val result =
                ContextCompat.checkSelfPermission(applicationContext, READ_EXTERNAL_STORAGE)
            result == PackageManager.PERMISSION_GRANTED
        } else {
            val result = ContextCompat.checkSelfPermission(
                applicationContext,
                WRITE_EXTERNAL_STORAGE
            )
            val result1 =
                ContextCompat.checkSelfPermission(applicationContext, READ_EXTERNAL_STORAGE)
            result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
        }

    }
}
