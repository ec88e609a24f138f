/*
 * Callback through which a list passes on the Content of a tapped row.
 */
package app.guide.ui

import app.model.Content

interface ContentSelectListener {
    fun onContentSelected(content: Content)
}
