package com.telvelia.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Interface for image processors
 */
public interface Processor {

  /**
   * Does the processing of the bitmap
   *
   * @param original unprocessed bitmap
   * @param processedOutput canvas to output the processed data on
   */
  void process(Bitmap original, Canvas processedOutput);

  /**
   * @return name of processor
   */
  String getName();
}
