// Stand-in for slidetoact's SlideToActView.OnSlideCompleteListener under the name the code uses
// (slider.SlideListener); the library (com.ncorti:slidetoact 0.9.0) is served, so this only names it.
package slider

import com.ncorti.slidetoact.SlideToActView

typealias SlideListener = SlideToActView.OnSlideCompleteListener
