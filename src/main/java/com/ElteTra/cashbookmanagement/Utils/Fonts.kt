/*
 * Holds two bold Times Roman iText fonts, 18 and 16 point, each created once and shared by every
 * caller through the companion object.
 */
package com.ElteTra.cashbookmanagement.Utils

import com.itextpdf.text.Font

/**
 * Fonts of the PDF report: catFont for the heading, subFont for the book name.
 */
class Fonts {
    companion object {
        val catFont = Font(Font.FontFamily.TIMES_ROMAN, 18f, Font.BOLD)
        val subFont = Font(Font.FontFamily.TIMES_ROMAN, 16f, Font.BOLD)
    }
}
