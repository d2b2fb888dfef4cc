/*
 * Data-binding adapter that turns per-view XML flags into an Insetter setup, which applies window
 * insets as padding or margin on the chosen sides of the view.
 */
package view.extensions

import android.view.View
import androidx.databinding.BindingAdapter
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.Side
import dev.chrisbanes.insetter.windowInsetTypesOf

/**
 * Builds an inset configuration from the given flags and applies it to [v].
 */
@BindingAdapter("toggleLayers","layer1A","layer1B","layer1C","layer1D","layer2A","layer2B","layer2C","layer2D","layer3A","layer3B","layer3C","layer3D","layer4A","layer4B","layer4C","layer4D","layer1Overlap","layer2Overlap","layer3Overlap",requireAll=false)
fun applyStyle(
    v:View,active:Boolean,layer1A:Boolean,layer1B:Boolean,layer1C:Boolean,layer1D:Boolean,layer2A:Boolean,layer2B:Boolean,layer2C:Boolean,layer2D:Boolean,layer3A:Boolean,layer3B:Boolean,layer3C:Boolean,layer3D:Boolean,layer4A:Boolean,layer4B:Boolean,layer4C:Boolean,layer4D:Boolean,layer1Overlap:Boolean?=null,layer2Overlap:Boolean?=null,layer3Overlap:Boolean?=null
):Unit{
    // Unset overlap attributes default to false for the first and true for the other two, so with
    // none set the layer1 and layer3 groups use windowInsetTypesOf(false, true, true).
    val overlap1=layer1Overlap ?:false
    val overlap2=layer2Overlap ?:true
    val overlap3=layer3Overlap ?:true
    // Each group of four flags picks sides through Side.create. Layer1 and layer3 use the
    // overlap-derived types, and layer2 and layer4 set only the fourth type flag.
    Insetter
        .builder()
        .padding(windowInsetTypesOf(overlap1,overlap3,overlap2),Side.create(layer1A,layer1B,layer1C,layer1D))
        .margin(windowInsetTypesOf(overlap1,overlap3,overlap2),Side.create(layer3A,layer3B,layer3C,layer3D))
        .padding(windowInsetTypesOf(false,false,false,true),Side.create(layer2A,layer2B,layer2C,layer2D))
        .margin(windowInsetTypesOf(false,false,false,true),Side.create(layer4A,layer4B,layer4C,layer4D))
        .consume(if(active)1 else 0)
        .applyToView(v)
}
