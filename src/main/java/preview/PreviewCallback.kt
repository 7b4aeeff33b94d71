package preview

import app.model.IntruderImagesModel
import com.stfalcon.imageviewer.StfalconImageViewer

/**
 * The viewer an intruder image is previewed in; the delete action closes it and reopens the next
 * image.
 */
typealias PreviewCallback = StfalconImageViewer<IntruderImagesModel>
