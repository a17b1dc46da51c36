package ralritro;

/**
 * 进度变化监听器
 */
public interface ProgressListener {

  /**
   * 当进度发生变化时通知
   *
   * @param index         为当前正在处理的项索引位置
   * @param processedSize 为当前项处理完成的尺寸
   */
  void onProgress(int index, long processedSize);
}
