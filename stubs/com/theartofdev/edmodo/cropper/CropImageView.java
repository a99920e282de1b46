package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for Android-Image-Cropper's crop view (not served here): only the guideline modes the
 * app names.
 */
public class CropImageView {
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
