/*
 * Runs a settings screen for turning a four-digit lock code on or off. The switch shows or hides
 * the keypad panel, and switching it off clears the stored lock flag at once. Keypad buttons edit
 * the PinView's text. A text watcher tracks that text and, once it holds four digits, reveals the
 * store button after a short delay and binds it to that code. Pressing the button saves the lock
 * flag and the code, then closes the screen after a second.
 */
package com.ElteTra.cashbookmanagement.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ElteTra.cashbookmanagement.R
import com.ElteTra.cashbookmanagement.databinding.PasswordBinding
import com.ElteTra.cashbookmanagement.peref.SettingPerefrences
import com.chaos.view.PinView
import com.google.android.material.snackbar.Snackbar

class Password : AppCompatActivity() {

    val binding by lazy {
        PasswordBinding.inflate(layoutInflater)
    }

    /**
     * This handler is shared by all reveal posts, so the watcher can cancel a pending reveal when
     * the code stops being complete.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * input holds the field's latest text, while password keeps the last text that reached four
     * characters.
     */
    var input: String? = null
    var password: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window.navigationBarColor = resources.getColor(R.color.purple_200)

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.purple_200)
        }

        binding.apply {

            btnBack.setOnClickListener {
                onBackPressed()
            }

            // The panel is moved 500 pixels down and then animated back up over 500 ms each time
            // the switch turns on.
            passCodeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    passwordConstraint.visibility = View.VISIBLE
                    passwordConstraint.translationY = 500F
                    passwordConstraint.animate().alpha(1F).translationY(0F).setDuration(500).setStartDelay(0)
                        .start()
                } else {
                    passwordConstraint.visibility = View.INVISIBLE
                    SettingPerefrences.setSystemLock(this@Password, false)
                    val snackbar = Snackbar.make(passCodeSwitch, "Password Disabled", Snackbar.LENGTH_LONG)
                    snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
                    snackbar.show()

                }
            }

            // The listener is registered before the stored state is applied, so restoring a stored
            // lock of true triggers it and the panel slides in on launch.
            if (SettingPerefrences.isSystemLock(this@Password)) {
                passCodeSwitch.isChecked = true
            } else if (!SettingPerefrences.isSystemLock(this@Password)) {
                passCodeSwitch.isChecked = false
            }
        }
        passInput()
        getInput(binding.firstPinView)

    }

    fun passInput() {
        binding.apply {
            one.setOnClickListener {
                firstPinView.append("1")
                Toast.makeText(this@Password, "alex", Toast.LENGTH_SHORT).show()
            }

            two.setOnClickListener {
                firstPinView.append("2")
            }

            three.setOnClickListener {
                firstPinView.append("3")
            }

            four.setOnClickListener {
                firstPinView.append("4")
            }

            five.setOnClickListener {
                firstPinView.append("5")
            }

            six.setOnClickListener {
                firstPinView.append("6")
            }

            seven.setOnClickListener {
                firstPinView.append("7")
            }

            eight.setOnClickListener {
                firstPinView.append("8")
            }

            nine.setOnClickListener {
                firstPinView.append("9")
            }

            zero.setOnClickListener {
                firstPinView.append("0")
            }

            clear.setOnClickListener {
                firstPinView.setText("")
            }

            // The last character is dropped, so "123" becomes "12", and an empty field is left
            // unchanged.
            backSpace.setOnClickListener {
                val text = firstPinView.text.toString()
                if (text.isNotEmpty()) {
                    firstPinView.setText(text.substring(0, text.length - 1))
                }
            }

        }
    }

    /**
     * Every edit goes through this watcher, whether it comes from a keypad append, clear or
     * backspace.
     */
    fun getInput(pinView: PinView) {
        pinView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                input = s.toString()
                // A complete 4-digit code reveals the button that stores it
                if (input!!.length == 4) {
                    password = input
                    // The delay runs after the field already holds four digits. password is read
                    // when the callback runs, not when it is posted.
                    handler.postDelayed({
                        binding.btnSetPass.translationY = 500F
                        binding.btnSetPass.animate().alpha(1F).translationY(0F).setDuration(500)
                            .setStartDelay(0)
                            .start()
                        binding.btnSetPass.visibility = View.VISIBLE
                        // The four-character text is turned into an Int, so a code such as "0123"
                        // is passed on as 123.
                        setPassWord(password!!.toInt())
                    }, 200)
                } else {
                    // A pending reveal of an earlier complete code is dropped.
                    handler.removeCallbacksAndMessages(null)
                    binding.btnSetPass.visibility = View.INVISIBLE
                }
            }
        })
    }

    fun setPassWord(pass: Int) {
        binding.apply {
            // Each complete code rebinds this listener and replaces the one before, so the button
            // stores whichever four-digit code was bound most recently.
            btnSetPass.setOnClickListener {
                val snackbar = Snackbar.make(it, "Password Enabled", Snackbar.LENGTH_LONG)
                snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
                SettingPerefrences.setSystemLock(this@Password, true)
                SettingPerefrences.setPassword(this@Password, pass)
                // This keeps the switch on. If it is already checked, the change listener does not
                // run again.
                passCodeSwitch.isChecked = true
                snackbar.show()
                // This uses its own handler, so the shared handler's cancel in the watcher does
                // not stop the delayed finish.
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 1000)
            }

        }

    }
}
