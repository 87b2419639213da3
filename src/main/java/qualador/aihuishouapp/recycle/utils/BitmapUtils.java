package qualador.aihuishouapp.recycle.utils;

/**
 * Bitmap工具包
 */
public class BitmapUtils
{
}
