/*
 * Supplies a fixed list of regions, each with a title and a list of named addresses, by parsing
 * embedded JSON text with Gson into IpAddressSelectedBean. getData copies the parsed regions into
 * a new list, gives each region a drawable by position and hands the list to the result listener
 * on the calling thread. Nothing is fetched over the network. Each call parses the text again, so
 * every result holds newly built bean objects.
 */
package com.ixmelio.module_home.mode;

import com.google.gson.Gson;
import com.ixmelio.module_home.R;
import com.ixmelio.module_home.dataBean.IpAddressSelectedBean;
import com.ixmelio.module_home.publicInterface.OnCallReslutListener;

import java.util.ArrayList;

/*
 * 模拟假数据
 */
public class IpAddessSelectedMode {
    /**
     * Receives the region list. If it is null, getData parses the text and then drops the result.
     */
    private OnCallReslutListener<ArrayList<IpAddressSelectedBean.JsonBean>> onCallReslutListener;

    /**
     * The text has a top-level "json" array of five region objects. Each region has a "title" and
     * an "ipList" of four entries holding "ip" and "name", and every region lists the same four
     * entries. Gson fills the bean fields by these key names unless the bean maps them otherwise.
     */
    private StringBuilder dataJson = new StringBuilder("{\n" +
            "\t\"json\": [{\n" +
            "\t\t\"title\": \"中国\",\n" +
            "\t\t\"ipList\": [{\n" +
            "\t\t\t\"ip\": \"https://www.baidu.com\",\n" +
            "\t\t\t\"name\": \"Baidu\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.jd.com\",\n" +
            "\t\t\t\"name\": \"JD\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.163.com\",\n" +
            "\t\t\t\"name\": \"163\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.taobao.com\",\n" +
            "\t\t\t\"name\": \"TaoBao\"\n" +
            "\t\t}]\n" +
            "\t},{\n" +
            "\t\t\"title\": \"成都\",\n" +
            "\t\t\"ipList\": [{\n" +
            "\t\t\t\"ip\": \"https://www.baidu.com\",\n" +
            "\t\t\t\"name\": \"Baidu\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.jd.com\",\n" +
            "\t\t\t\"name\": \"JD\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.163.com\",\n" +
            "\t\t\t\"name\": \"163\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.taobao.com\",\n" +
            "\t\t\t\"name\": \"TaoBao\"\n" +
            "\t\t}]\n" +
            "\t}  ,{\n" +
            "\t\t\"title\": \"上海\",\n" +
            "\t\t\"ipList\": [{\n" +
            "\t\t\t\"ip\": \"https://www.baidu.com\",\n" +
            "\t\t\t\"name\": \"Baidu\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.jd.com\",\n" +
            "\t\t\t\"name\": \"JD\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.163.com\",\n" +
            "\t\t\t\"name\": \"163\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.taobao.com\",\n" +
            "\t\t\t\"name\": \"TaoBao\"\n" +
            "\t\t}]\n" +
            "\t},{\n" +
            "\t\t\"title\": \"北京\",\n" +
            "\t\t\"ipList\": [{\n" +
            "\t\t\t\"ip\": \"https://www.baidu.com\",\n" +
            "\t\t\t\"name\": \"Baidu\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.jd.com\",\n" +
            "\t\t\t\"name\": \"JD\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.163.com\",\n" +
            "\t\t\t\"name\": \"163\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.taobao.com\",\n" +
            "\t\t\t\"name\": \"TaoBao\"\n" +
            "\t\t}]\n" +
            "\t},{\n" +
            "\t\t\"title\": \"广州\",\n" +
            "\t\t\"ipList\": [{\n" +
            "\t\t\t\"ip\": \"https://www.baidu.com\",\n" +
            "\t\t\t\"name\": \"Baidu\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.jd.com\",\n" +
            "\t\t\t\"name\": \"JD\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.163.com\",\n" +
            "\t\t\t\"name\": \"163\"\n" +
            "\t\t},{\n" +
            "\t\t\t\"ip\": \"https://www.taobao.com\",\n" +
            "\t\t\t\"name\": \"TaoBao\"\n" +
            "\t\t}]\n" +
            "\t}]\n" +
            "}");

    public IpAddessSelectedMode setOnCallReslutListener(OnCallReslutListener<ArrayList<IpAddressSelectedBean.JsonBean>> onCallReslutListener) {
        this.onCallReslutListener = onCallReslutListener;
        return this;
    }

    public void getData(){
        // The six slots cover all five regions. Every slot holds the same drawable, so every
        // region gets that icon.
        int[] icons = {R.drawable.zhonggup,R.drawable.zhonggup,R.drawable.zhonggup,R.drawable.zhonggup,R.drawable.zhonggup,R.drawable.zhonggup};
        IpAddressSelectedBean addressSelectedBean = new Gson().fromJson(dataJson.toString(),IpAddressSelectedBean.class);
        // The regions are copied into an ArrayList to match the listener's type. The copy only
        // works because the text always contains the "json" key; without it, getJson would give
        // null.
        ArrayList<IpAddressSelectedBean.JsonBean> datas = new ArrayList<>(addressSelectedBean.getJson());
        for (int i = 0; i < datas.size(); i++) {
            // The bound check means that any region beyond the sixth keeps the bean's default icon
            // instead of failing.
            if(i<icons.length) datas.get(i).setIcon(icons[i]);
        }
        // The list is delivered synchronously, before getData returns.
        if (onCallReslutListener != null) onCallReslutListener.onResult(datas);
    }
}
