package ralritro;

public final class ZipResourceIds {
	
	/** 压缩文件 icon **/
	public static final int icon_zip = 2131623936;
	
	/** 压缩文件 列表图标**/
	public static final int icon_zip_list_file = 2131623937;
	
	/** 压缩文件夹 列表图标 **/
	public static final int icon_zip_list_folder = 2131623938;
	
	/** 释放详情返回按钮 **/
	public static final int zip_details_back = 2131623939;
	
	/** 压缩文件释放更多按钮 **/
	public static final int zip_list_more = 2131623940;
}
