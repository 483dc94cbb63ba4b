/*
 * Parameter names and code values the client puts into its network requests. A TYPE_* string is
 * sent under the TYPE key to choose the server operation; for example, the collection list sends
 * TYPE=TYPE_COLLECTION. The ACTION_TYPE_* strings are sent under UPLOAD_TYPE to classify feedback
 * uploads. ChargeFragment turns TYPE_READ_BEGIN into a number with Integer.parseInt, so every code
 * must stay a numeric string.
 */
package lyn.reader.constant;

/**
 * 网络请求参数
 *
 */
public final class NetParam {

	/**
	 * Request key for the latitude value, used as a pair with LONGITUDE.
	 */
	public final static String LATITUDE = "latitude";
	/**
	 * 经度
	 */
	public final static String LONGITUDE = "longitude";
	
	/**
	 * 设备ID
	 */
	public final static String DEVICE_ID = "user_id";
	/**
	 * 每一页的数量
	 */
	public final static String LIMIT = "limit";
	
	/**
	 * 当前页最后一个物料的物料时间
	 */
	public final static String PAGE = "page";
	/**
	 * 是否第一次，0:不是，继续尝试其他物料；1：第一次，优先选取关联度最高的物料
	 */
	public final static String IS_FIRST = "is_first";
	
	/**
	 * 物料id
	 */
	public final static String RECOMMAND_ID = "object_id";
	
	/**
	 * 物料动作
	 */
	public final static String TYPE = "action_type";
	
	/**
	 * Request key for a slide value; UserActionItem has an int field named slide.
	 */
	public final static String SLIDE = "slide";
	
	/**
	 * Its wire name is "version_no", which differs from CSS_VERSION's "version".
	 */
	public final static String VERSION = "version_no";
	
	/**
	 * 类型
	 */
	public final static String UPLOAD_TYPE = "type";
	
	/**
	 * Key for an upload's body. Here that is either the JSON of a UserAction or the raw text typed
	 * on the discovery screen.
	 */
	public final static String CONTENT = "content";
	
	/**
	 * Sent as "version", so the two version keys must not be swapped.
	 */
	public final static String CSS_VERSION = "version";
	
	public final static String MARKET_NAME = "marketing_name";
	
	public final static String MARKET_USER_NAME = "user_name";
	/**
	 * 推荐列表
	 */
	public final static String TYPE_RECOMMAND = "1";
	/**
	 * 尝试列表
	 */
	public final static String TYPE_TRY = "2";
	/**
	 * 发送开始阅读
	 */
	public final static String TYPE_READ_BEGIN = "3";
	/**
	 * 读完单个物料
	 */
	public final static String TYPE_READ_FINISH = "4";
	/**
	 * 添加收藏
	 */
	public final static String TYPE_ADD_COLLECTION = "5";
	/**
	 * 收藏列表
	 */
	public final static String TYPE_COLLECTION = "6";
	/**
	 * 历史记录
	 */
	public final static String TYPE_HISTORY = "7";
	/**
	 * 用户退出
	 */
	public final static String TYPE_EXIT = "8";
	/**
	 * 反馈建议
	 */
	public final static String TYPE_FEED_BACK = "9";
	/**
	 * 升级
	 */
	public final static String TYPE_CHECK_UPDATE = "10";
	/**
	 * 关联推荐
	 */
	public final static String TYPE_RELATIVE = "11";
	/**
	 * 清理用户
	 */
	public final static String TYPE_CLEAN_USER = "12";
	
	/***
	 * 充电
	 * 
	 */
	public final static String TYPE_CHARGE = "13";
	
	/***
	 * 用户行为
	 */
	public final static String TYPE_USER_ACTION = "14";
	/***
	 * 分享
	 */
	public final static String TYPE_SHARE_OUT = "15";
	
	/***
	 * 绑定设备
	 */
	public final static String TYPE_BIND_MARKET = "16";
	
	/***
	 * 发现
	 */
	public final static String TYPE_DISCOVER = "17";
	
	/***
	 * 删除历史关键字
	 */
	public final static String TYPE_DEL_DISCOVER_KEY = "18";
	
	/***
	 * 问发现关键字
	 */
	public final static String TYPE_DISCOVER_HISTORY = "19";
	
	/**
	 * Key for a key-word value; DiscoverKey has a field with the same name.
	 */
	public final static String KEY_WORD = "key_word";
	
	/**
	 * Codes sent under UPLOAD_TYPE with a TYPE_FEED_BACK request. They reuse the values "1" to "3"
	 * from the TYPE_* codes but go under a different key.
	 */
	public final static String ACTION_TYPE_ERROR = "1";
	public final static String ACTION_TYPE_SUGGEST = "2";
	public final static String ACTION_TYPE_REQUIREMENT = "3";
}
