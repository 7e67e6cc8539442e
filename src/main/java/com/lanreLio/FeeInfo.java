/*
 * Parses one XML asset into its root element at load time and answers later lookups of element
 * text by tag name from that tree.
 */
package com.lanreLio;

import android.content.Context;

import com.libVigame.VigameLog;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/** 计费数据文件 (assets 下的 xml) */
public class FeeInfo {
    private static String TAG = "FeeInfo";

    private Element mRoot;

    public static FeeInfo load(Context context, String fileName) {
        FeeInfo feeInfo = new FeeInfo();
        try (InputStream in = context.getAssets().open(fileName)) {
            feeInfo.mRoot = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            VigameLog.e(TAG, "load " + fileName + " failed: " + e);
        }
        return feeInfo;
    }

    /** 元素的文本，没有该元素时为 null */
    public String getValue(String name) {
        if (mRoot == null) {
            return null;
        }
        NodeList nodes = mRoot.getElementsByTagName(name);
        // Takes the first matching element below the root in document order and trims it, so
        // <price> 60 </price> gives "60".
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }
}
