/*
 * Builds a colour fingerprint of an image file and compares two fingerprints to decide whether the
 * pictures look alike. calculateImgSimilar decodes a small copy of the file, scales it to 64 by 64
 * pixels, sorts each pixel into one of 512 colour bins and records what share of pixels are light
 * grey or dark grey. isSimilar takes the cosine similarity of two bin histograms and applies a
 * stricter threshold when either picture is mostly light grey. Both objects must have run
 * calculateImgSimilar on a readable file before isSimilar can return true.
 */
package com.meltanor.zsezhan.clean.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.meltanor.zsezhan.clean.PictureDataListener;

import java.math.BigDecimal;
import java.util.Arrays;

public class RepeatUtil implements PictureDataListener {

    /**
     * Largest gap, exclusive, allowed between the middle channel and each of the other two
     * channels for a pixel to count as grey.
     */
    private static final int RGB_DIFF = 10;
    /**
     * Number of ranges each colour channel is split into; 8 per channel gives 8 * 8 * 8 = 512
     * histogram bins.
     */
    private static final int BLOCK_NUM = 8;

    /**
     * Pixel count per colour bin from the latest successful calculateImgSimilar; it stays null
     * until then and keeps its old value when a later decode fails.
     */
    private int[] histogram;
    //白色占比
    private double whitePercentage;

    //黑色占比
    private double blackPercentage;


    @Override
    public void calculateImgSimilar(String path) {

        // Get original dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The first pass reads only outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, 64, 64);
        options.inJustDecodeBounds = false;
        Bitmap bit = BitmapFactory.decodeFile(path, options);
        //读取图片异常
        if (bit == null) {
            return;
        }
        // Stretches to exactly 64 by 64 whatever the aspect ratio, so each image contributes 4096
        // pixels and histograms of different files are comparable.
        Bitmap mBitmap = zoomPicture(bit, 64, 64);
        //已经转化为一维 索引从0-511 512个
        histogram = new int[512];

        int midColor;
        //黑白
        int blackCount = 0;
        int whiteCount = 0;

        int r, g, b;
        for (int i = 0; i < mBitmap.getWidth(); i++) {
            for (int j = 0; j < mBitmap.getHeight(); j++) {
                //直接拿到这个像素的颜色
                midColor = mBitmap.getPixel(i, j);
                //红色
                r = midColor >> 16 & 0xff;
                //绿色
                g = midColor >> 8 & 0xff;
                //蓝色
                b = midColor & 0xff;

                //找到三种颜色中较大和较小的值
                int[] rgb = {r, g, b};
                Arrays.sort(rgb);
                // A pixel is grey when both outer channels lie within 10 of the middle one; for
                // (120, 125, 128) the gaps are 5 and 3, and since 125 is below 128 it counts as
                // dark.
                if (Math.abs(rgb[1] - rgb[0]) < RGB_DIFF && Math.abs(rgb[1] - rgb[2]) < RGB_DIFF) {
                    //计算白色和黑色的占比
                    if (rgb[1] >= 128) {
                        ++whiteCount;
                    } else {
                        ++blackCount;
                    }
                }
                // The three channel regions act as base-8 digits; for (200, 100, 30) the regions
                // are 6, 3 and 0, giving bin 6 * 64 + 3 * 8 + 0 = 408.
                int index = getRegion(r) * BLOCK_NUM * BLOCK_NUM + getRegion
                        (g) * BLOCK_NUM + getRegion(b);
                // Bin 511, where all three channels are 224 or above, is never counted.
                if (index != histogram.length - 1) {
                    histogram[index]++;
                }

            }
        }

        double area = (double) mBitmap.getWidth() * (double) mBitmap.getHeight();
        whitePercentage = whiteCount / area;
        blackPercentage = blackCount / area;
        // Only the 64 by 64 copy is recycled, after all of its pixels have been read.
        if (null != mBitmap && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }

    }

    @Override
    public boolean isSimilar(PictureDataListener data) {
        if (data == null) {
            return false;
        }
        // The exact class is compared, so an instance of a subclass never matches.
        if (data.getClass().equals(RepeatUtil.class)) {
            if (histogram != null && ((RepeatUtil) data).histogram != null) {
                double result = calculate(histogram, ((RepeatUtil) data).histogram);
                // At or below 0.9 the pictures count as different; above it, a mostly light
                // picture on either side must reach 0.99 instead.
                if (result > 0.9) {

                    if (isWhiteAndBlackMost(((RepeatUtil) data))) {

                        return result > 0.99;
                    } else
                        return true;

                } else {
                    return false;
                }
            }
            return false;
        }
        return false;
    }


    /**
     * 计算余弦相似度
     * @param histogram1 数据1
     * @param histogram2 数据2
     * @return 相似度
     */
    private double calculate(int[] histogram1, int[] histogram2) {

        if (histogram1 != null && histogram2 != null) {

            // The dot product and squared norms are summed exactly in BigDecimal before being
            // turned into doubles.
            BigDecimal multi = BigDecimal.valueOf(0);
            for (int i = 0; i < histogram1.length; i++) {
                multi = multi.add(BigDecimal.valueOf(histogram1[i]).multiply(BigDecimal.valueOf
                        (histogram2[i])));
            }

            BigDecimal sum1 = BigDecimal.valueOf(0);
            BigDecimal sum2 = BigDecimal.valueOf(0);
            for (int i = 0; i < histogram1.length; i++) {
                sum1 = sum1.add(BigDecimal.valueOf(histogram1[i]).pow(2));
                sum2 = sum2.add(BigDecimal.valueOf(histogram2[i]).pow(2));
            }

            double temp = Math.sqrt(sum1.doubleValue()) * Math.sqrt(sum2.doubleValue());
            double mo = multi.doubleValue();
            // An all-zero histogram gives a zero norm, and returning 0 avoids dividing by it;
            // since counts are never negative the result lies between 0 and 1.
            if (mo == 0 || temp == 0) {
                return 0;
            }
            return mo / temp;

        }
        return 0;
    }

    /**
     * 任一图片白色占比大于40%
     *
     * @param obj 另一张图片的数据
     * @return 是否以白色为主
     */
    private boolean isWhiteAndBlackMost(RepeatUtil obj) {

        // The 0.4 threshold means 40 percent of the 4096 pixels, that is more than 1638 light grey
        // pixels in either picture.
        return this.whitePercentage > 0.4 || obj.whitePercentage > 0.4;
    }

    /**
     * 0 32 64 96 128 160 192 224 256
     *
     * @param index 0-255
     * @return 0-7
     */
    private int getRegion(int index) {
        // Each region spans 256 / 8 = 32 values; 200 / 32 = 6.25 truncates to region 6, and 255
        // maps to region 7.
        double bars = 256 / (double) BLOCK_NUM;
        double regions = index / bars;
        return (int) (regions);
    }

    //==================================DataWork====================================================

    /**
     * 计算图片最接近的压缩尺度
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // The factor doubles while both halved dimensions stay above the request. For 1000 by 800
        // against 64 by 64, the halves 500 and 400 pass at factor 1, 2 and 4, giving 8; at 8 the
        // quotients 62 and 50 stop the loop, so 8 is returned and the decode is about 125 by 100.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 缩放图片
     *
     * @param bitmap 原图
     * @param w 目标宽度
     * @param h 目标高度
     * @return 缩放后的图片
     */
    public static Bitmap zoomPicture(Bitmap bitmap, int w, int h) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The scale factors are target over source size per axis, so the output has exactly w by h
        // pixels and may distort the aspect ratio.
        matrix.postScale(w / width, h / height); // 长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }
}
