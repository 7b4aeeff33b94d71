package app.db.migration

import app.model.IntruderImagesModel

/**
 * Orders intruder images newest first, as the intruder image list shows them (createdTime DESC).
 */
class ModelComparator : Comparator<IntruderImagesModel> {
    override fun compare(a: IntruderImagesModel, b: IntruderImagesModel): Int =
        b.createdTime.compareTo(a.createdTime)
}
