// Stand-in for JChineseConvertor (taobe.tec.jcc): traditional-to-simplified conversion, handed on to opencc4j.
package taobe.tec.jcc;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.io.IOException;

public class JChineseConvertor {

    private static JChineseConvertor sInstance;

    private JChineseConvertor() {
    }

    /**
     * Unlike the library, nothing is read here, so no IOException is ever thrown.
     */
    public static synchronized JChineseConvertor getInstance() throws IOException {
        if (sInstance == null) {
            sInstance = new JChineseConvertor();
        }
        return sInstance;
    }

    public String t2s(String text) {
        return text == null ? null : ZhConverterUtil.toSimple(text);
    }
}
