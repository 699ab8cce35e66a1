/*
 * Holds string constants that name game resources and screens, gathered in one class so callers
 * share the same spelling. Most constants hold exactly their own field name. A few differ: xboss1
 * to xboss4, diwuqi, diji and diji2 hold other text. Code that looks up by the field name's text
 * will not match those.
 */
package lei;

public class Res 
{
	public static final String chudian = "chudian" ;
			
	public static final String chushoutixing = "chushoutixing" ;
	
	public static final String qianbugou = "qianbugou" ;
	
	public static final String tanlandan = "tanlandan" ;

	public static final String huanglong = "huanglong" ;
	
	public static final String heiyin = "heiyin" ;

	public static final String bianhong = "bianhong" ;

	public static final String shenmi = "shenmi" ;
	
	public static final String feijijuan = "feijijuan" ;
	
	public static final String youxi = "youxi" ;
	
	public static final String bingdan = "bingdan" ;

	/**
	 * The value differs from the field name, so a lookup by the name "xboss2" finds nothing.
	 */
	public static final String xboss2 = "heiyingboss" ;

	public static final String xboss3 = "shenmiboss" ;

	public static final String xboss4 = "huanglongboss" ;

	public static final String leibao = "leibao" ;

	public static final String no = "no" ;

	public static final String xboss1 = "yinsuboss" ;

	public static final String anxia = "anxia" ;

	/**
	 * The same text is used as the preferences file name in MainActivity.
	 */
	public static final String shezhi = "shezhi" ;
	
	public static final String qianghuadian = "qianghuadian" ;
	
	public static final String jiazai = "jiazai" ;
	
	public static final String zifu = "zifu" ;
	
	public static final String zhanjipeizhi = "zhanjipeizhi" ;
	
	/**
	 * The same word appears in MainActivity's default save string.
	 */
	public static final String jingang = "jingang" ;

	public static final String zhiliao = "zhiliao" ;

	public static final String shihua = "shihua" ;

	public static final String dianjipao = "dianjipao" ;

	public static final String zhengchang = "zhengchang" ;

	public static final String huofeng = "huofeng" ;

	public static final String qianghua = "qianghua" ;
	
	public static final String feijiduo = "feijiduo" ;
	
	public static final String zhucaidan = "zhucaidan" ;//主菜单
	
	/**
	 * The value carries a trailing 1 that the field name lacks.
	 */
	public static final String diwuqi = "dijiwuqi1" ;
	
	public static final String dizhadan = "dizhadan" ;
	
	public static final String dixingxing = "dixingxing" ;
	
	public static final String zidanxuanze = "zidanxuanze" ;
	
	public static final String bawang = "bawang" ;
	
	public static final String yinsu = "yinsu" ;
	
	public static final String baoza = "baoza" ;
	
	public static final String bingdong = "bingdong" ;
	
	public static final String xinengdan = "xinengdan" ;
	
	public static final String baopodan = "baopodan" ;
	
	public static final String daodan = "daodan" ;
	
	public static final String huoqiu = "huoqiu" ;
	
	public static final String jiguang = "jiguang" ;

	public static final String shuxing = "shuxing" ;
	
	public static final String bingqiu = "bingqiu" ;
	
	public static final String chenggong = "chenggong" ;
	
	public static final String shibai = "shibai" ;
	
	public static final String cuowu = "cuowu" ;
	
	public static final String diaoluo = "diaoluo" ;
	
	public static final String feijichoujiangjieguo = "feijichoujiangjieguo";

	public static final String jinbichoujiangjieguo = "jinbichoujiangjieguo" ;
	
	/**
	 * Holds "dijiyihao" while diji2 holds "dijierhao", so the two are separate keys.
	 */
	public static final String diji = "dijiyihao";
	
	public static final String diji2 = "dijierhao" ;
	
	public static final String shangdian = "shangdian" ;
	
	public static final String chuzhantixing = "chuzhantixing" ;
	
	public static final String chushouqueding = "chushouqueding" ;
	
	public static final String tongji = "tongji" ;
	
	public static final String guankaxuanze = "guankaxuanze" ;
}
