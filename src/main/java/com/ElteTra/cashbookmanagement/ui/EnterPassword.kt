/*
 * A numeric keypad screen collects a PIN and, once four digits are entered, checks it against the
 * stored password. The keypad buttons only edit the PIN view's text, and a text watcher reacts to
 * every change. On a match it opens Main and closes itself; otherwise it shows a snackbar.
 * onCreate must set the content view before wiring the keypad and the watcher.
 */
package com.ElteTra.cashbookmanagement.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.databinding.EnterpasswordBinding
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences
import com.google.android.material.snackbar.Snackbar

class EnterPassword : AppCompatActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every listener works on
     * that same view tree.
     */
    val binding by lazy {
        EnterpasswordBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The draw-system-bar-backgrounds flag must be set and translucent status cleared for
        // statusBarColor to take effect.
        window.navigationBarColor = resources.getColor(R.color.purple_200)
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = this@EnterPassword.resources.getColor(R.color.purple_200)
        }

        passInput()
        checkPass()

    }

    /**
     * Buttons only change the PIN text; each change reaches the watcher in checkPass, so no button
     * checks the PIN itself.
     */
    fun passInput() {

        binding.one.setOnClickListener {
            binding.firstPinView.append("1")
        }
        binding.two.setOnClickListener {
            binding.firstPinView.append("2")
        }
        binding.three.setOnClickListener {
            binding.firstPinView.append("3")
        }
        binding.four.setOnClickListener {
            binding.firstPinView.append("4")
        }
        binding.five.setOnClickListener {
            binding.firstPinView.append("5")
        }
        binding.six.setOnClickListener {
            binding.firstPinView.append("6")
        }
        binding.seven.setOnClickListener {
            binding.firstPinView.append("7")
        }
        binding.eight.setOnClickListener {
            binding.firstPinView.append("8")
        }
        binding.nine.setOnClickListener {
            binding.firstPinView.append("9")
        }
        binding.zero.setOnClickListener {
            binding.firstPinView.append("0")
        }
        binding.clear.setOnClickListener {
            binding.firstPinView.setText("")
        }
        binding.backSpace.setOnClickListener {
            val string = binding.firstPinView.text.toString()
            if (string.isNotEmpty()) {
                // Drops the last character, e.g. "123" becomes "12"; the empty check avoids
                // substring(0, -1), which would throw.
                val result = string.substring(0, string.length - 1)
                binding.firstPinView.setText(result)
            }

        }

    }


    fun checkPass() {
        binding.firstPinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // Verify the PIN shortly after the fourth digit is entered
                if (text.length == 4) {
                    // The check runs 500 ms later but compares the text captured at the moment it
                    // reached four characters.
                    Handler(Looper.getMainLooper()).postDelayed({
                        // toInt() drops leading zeros, so "0123" is compared as 123 against the
                        // stored Int.
                        if (SettingPerefrences.getPassword(this@EnterPassword) == text.toInt()) {
                            startActivity(Intent(this@EnterPassword, Main::class.java))
                            // Finishing removes this screen, so Back from Main does not return to
                            // the PIN prompt.
                            finish()
                        } else {
                            val snackbar = Snackbar.make(
                                binding.parentview,
                                "Password Incorrect",
                                Snackbar.LENGTH_LONG
                            )
                            snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
                            snackbar.show()
                        }
                    }, 500)

                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }


}
