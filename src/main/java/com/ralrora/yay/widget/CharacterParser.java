package com.ralrora.yay.widget;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a Chinese name into its pinyin spelling (no tones), e.g. "北京" into "beijing", for sorting
 * the city list by letter. Its table holds the characters of the cities in the city_json string;
 * any other character is kept as it is.
 */
public class CharacterParser {

    private static final String TABLE = "三san 上shang 东dong 乌wu 亚ya 京jing 佛fo 兰lan 北bei 南nan 原yuan "
            + "厦xia 口kou 合he 呼hu 和he 哈ha 圳zhen 大da 天tian 太tai 宁ning 安an 宜yi 家jia 尔er 山shan "
            + "岛dao 川chuan 州zhou 广guang 庄zhuang 庆qing 成cheng 拉la 无wu 昆kun 昌chang 明ming 春chun "
            + "木mu 杭hang 林lin 桂gui 武wu 汉han 沈shen 沙sha 波bo 洛luo 津jin 济ji 浩hao 海hai 深shen "
            + "温wen 滨bin 特te 珠zhu 石shi 福fu 肥fei 苏su 莞guan 萨sa 西xi 贵gui 连lian 郑zheng 都du "
            + "重chong 银yin 锡xi 长chang 门men 阳yang 青qing 鲁lu 齐qi";

    private static CharacterParser instance;

    private final Map<Character, String> spellings = new HashMap<>();

    private CharacterParser() {
        for (String entry : TABLE.split(" ")) {
            spellings.put(entry.charAt(0), entry.substring(1));
        }
    }

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getSelling(String chs) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            String spelling = spellings.get(chs.charAt(i));
            builder.append(spelling != null ? spelling : String.valueOf(chs.charAt(i)));
        }
        return builder.toString();
    }
}
