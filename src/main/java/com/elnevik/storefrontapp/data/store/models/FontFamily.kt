/*
 * Describes the selectable typography families. Each constant returns its own font name, a font
 * resource path and a scale factor. The companion turns a language code and a family into a theme
 * style resource id, and falls back to the Avenir style for any combination it does not handle.
 */
package com.elnevik.storefrontapp.data.store.models

import com.makane.asianrest.R

/**
 * Font families available for the store typography
 * */
enum class FontFamily {
    AVENIR {
        override fun getFontName(): String {
            return "avenir"
        }

        override fun getFontPath(): String {
            return "font/avenir_arabic_regular"
        }

        override fun getScale(): Float {
            return 1.00f
        }
    },
    RUQAA {
        override fun getFontName(): String {
            return "aref-ruqaa"
        }

        override fun getFontPath(): String {
            return "font/ruqaa_regular"
        }

        override fun getScale(): Float {
            return 1.17f
        }
    },
    PATRICK_HAND {
        override fun getFontName(): String {
            return "patrick-hand"
        }

        override fun getFontPath(): String {
            return "font/patrick_hand_regular"
        }

        override fun getScale(): Float {
            return 1.15f
        }
    },
    MADA {
        override fun getFontName(): String {
            return "mada"
        }

        override fun getFontPath(): String {
            return "font/mada_regular"
        }

        override fun getScale(): Float {
            return 1.12f
        }
    };

    abstract fun getFontName(): String
    abstract fun getFontPath(): String
    abstract fun getScale(): Float

    companion object {
        /**
         * Returns the style resource id for the given font family
         *
         * @param language: language code
         * @param fontFamily: FontFamily
         * @return style resource id
         * */
        fun getStyleResId(language: String, fontFamily: FontFamily): Int {
            // Branches are tested in order, so AVENIR wins for every language. For "ar", only
            // RUQAA and MADA get their own style, so "ar" with PATRICK_HAND yields the Avenir
            // style. For any other language, only PATRICK_HAND gets its own style, so "en" with
            // RUQAA also yields Avenir. The language match is an exact string compare.
            return when {
                fontFamily == AVENIR -> R.style.AppTheme_FontAvenir
                language == "ar" -> when (fontFamily) {
                    RUQAA -> R.style.AppTheme_FontRuqaa
                    MADA -> R.style.AppTheme_FontMada
                    else -> R.style.AppTheme_FontAvenir
                }
                fontFamily == PATRICK_HAND -> R.style.AppTheme_FontPatrick
                else -> R.style.AppTheme_FontAvenir
            }
        }
    }
}
