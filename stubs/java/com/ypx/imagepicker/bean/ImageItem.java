// Stand-in for the ImagePicker library (com.ypx.imagepicker): a picked image (the app only keeps lists of them).
package com.ypx.imagepicker.bean;

public class ImageItem {
}
