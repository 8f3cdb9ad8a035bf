/*
 * Shows one incoming-material inspection batch, fetched from the server by the batch id passed in
 * the launching Intent, and lets the user finish and submit it. initData runs from initView and
 * again on every onResume. A non-empty response is stored in mProductBeans, fed to the list
 * adapter and header fields, and turned by addData into the option lists and name-to-value maps
 * behind the two picker dialogs. The user sets two counts through NumbersUpdate and may attach
 * photos from the gallery or camera, each uploaded as soon as it is chosen. uploadMSg checks the
 * overall result against the per-item judgments, then submits the values that the maps give for
 * the chosen names.
 */
package com.example.liujiancheng.tn_snp_supplier.ui.apply.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.liujiancheng.tn_snp_supplier.R;
import com.example.liujiancheng.tn_snp_supplier.base.BaseActivity;
import com.example.liujiancheng.tn_snp_supplier.bean.ProductListBean;
import com.example.liujiancheng.tn_snp_supplier.interfaces.OnItemClickListener;
import com.example.liujiancheng.tn_snp_supplier.ui.apply.adapter.ProductInspectionDetaileAdpater;
import com.example.liujiancheng.tn_snp_supplier.utils.CommonUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.DataUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.PreferenceUtil;
import com.example.liujiancheng.tn_snp_supplier.utils.RetrofitHelper;
import com.example.liujiancheng.tn_snp_supplier.utils.ToastUtils;
import com.example.liujiancheng.tn_snp_supplier.widget.CustomEmptyView;
import com.trello.rxlifecycle.RxLifecycle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductInspectionDetaileActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.customEmptyView)
	CustomEmptyView mCustomEmptyView;
	@BindView(R.id.recycleView)
	RecyclerView mRecyclerView;
	@BindView(R.id.delivery_order_result)
	TextView delivery_order_result;
	@BindView(R.id.delivery_order_usingDecision)
	TextView delivery_order_usingDecision;
	@BindView(R.id.delivery_order_numbers)
	TextView delivery_order_numbers;
	@BindView(R.id.delivery_order_numbers_bhg)
	TextView delivery_order_numbers_bhg;
	@BindView(R.id.delivery_order_no)
	TextView delivery_order_no;
	@BindView(R.id.delivery_order_date)
	TextView delivery_order_date;
	@BindView(R.id.delivery_order_code)
	TextView delivery_order_code;
	@BindView(R.id.delivery_order_detaile)
	TextView delivery_order_detaile;
	@BindView(R.id.image)
	ImageView mImageView;

	/**
	 * The most recent load that had at least one inspection. It stays null until then and is read
	 * by submit, photo upload, item clicks and the header.
	 */
	private ProductListBean.ProductBean mProductBeans;

	/**
	 * Display names for the result and decision pickers, in server order, rebuilt by addData on
	 * each non-empty load.
	 */
	private List<String> result;
	private List<String> usingDecision;
	/**
	 * Maps a displayed name to the value sent on submit. HashMap.put overwrites, so if two options
	 * share a name, the later value wins while the picker still lists both.
	 */
	private HashMap<String,String> usingDecisionMap;
	private HashMap<String,String> resultMap;
	private ProductInspectionDetaileAdpater mInspectionDetaileAdpater;

	/**
	 * Puts the batch id under the extra key "inspectionBatch", which initView and onResume read
	 * back.
	 */
	public static void start(Activity activity,String inspectionBatch){
		activity.startActivity(new Intent(activity,ProductInspectionDetaileActivity.class)
				                                .putExtra("inspectionBatch",inspectionBatch));
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		mToolbar.setTitle("来料质检");
		mToolbar.setNavigationIcon(R.mipmap.action_button_back_pressed_light);
		mToolbar.setNavigationOnClickListener(view -> finish());

		// The load starts before the adapter exists. That works because observeOn posts the result
		// to the main looper, so the subscriber can only run after initView has returned.
		initData(getIntent().getStringExtra("inspectionBatch"));
		mInspectionDetaileAdpater = new ProductInspectionDetaileAdpater();
		mInspectionDetaileAdpater.setOnItemClickListener(mOnItemClickListener);

		mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
		mRecyclerView.setAdapter(mInspectionDetaileAdpater);
	}

	/**
	 * Routes six views: the two pickers, the two count editors, the photo source popup and the
	 * final submit.
	 */
	@OnClick({R.id.delivery_order_result,R.id.delivery_order_usingDecision,
			  R.id.delivery_order_numbers,R.id.delivery_order_numbers_bhg,
			  R.id.delivery_order_upload,R.id.inspection_uoload})
	void ViewClcik(View view){
		switch (view.getId()){
			case R.id.delivery_order_result://质检结果

				showCustomerDialog();
				break;
			case R.id.delivery_order_usingDecision://使用决策
				showDecisionDialog();
				break;
			case R.id.delivery_order_numbers:
				NumbersUpdate(delivery_order_numbers);
				break;
			case R.id.delivery_order_numbers_bhg://不合格数量
				NumbersUpdate(delivery_order_numbers_bhg);
				break;
			case R.id.delivery_order_upload:
				showCustomerPopueWindow();
				break;
			case R.id.inspection_uoload:
				uploadMSg();
				break;
		}
	}

	/**
	 * Edits a count in a dialog and writes it into the given TextView. Each open resets count to
	 * 0, so plus and minus start from 0 and not from the view's current text. Minus only acts
	 * while count is above 1. Typing 5 and then pressing plus gives 1, because plus works on
	 * count, not on the typed text.
	 */
	private void NumbersUpdate(TextView view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View viewAlert = LayoutInflater.from(activity).inflate(R.layout.dialog_change_num, null);
		AlertDialog dialog = builder.create();
		dialog.setView(viewAlert);
		count = 0;
		EditText editText = (EditText) viewAlert.findViewById(R.id.dialog_num);
		TextView tv_introduce = (TextView) viewAlert.findViewById(R.id.chose_buy_num);
		editText.setText(String.valueOf(count));

		tv_introduce.setText("修改数量");
		dialog.setOnShowListener(dialogInterface -> CommonUtil.showKeyboard(activity,view));
		TextView btn_add = (TextView) viewAlert.findViewById(R.id.dialog_increaseNum);
		TextView btn_reduction = (TextView) viewAlert.findViewById(R.id.dialog_reduceNum);

		TextView btn_Pbutton = (TextView) viewAlert.findViewById(R.id.dialog_Pbutton);
		TextView btn_Nbutton = (TextView) viewAlert.findViewById(R.id.dialog_Nbutton);
		btn_Nbutton.setOnClickListener(view1 -> dialog.dismiss());
		// Confirm reads the typed text, not count. Unparsable input shows a toast and leaves the
		// dialog open. 0 closes it without touching the view. Any other integer is written to the
		// view and to count.
		btn_Pbutton.setOnClickListener(view1 -> {

			int conut;
			try {
				conut = Integer.parseInt(editText.getText().toString().trim());
			} catch (NumberFormatException e) {
				ToastUtils.shortToast("填写内容有误，请重新输入");
				return;
			}
			if(conut==0){
				dialog.dismiss();
			}else {
				Log.i("conut","数量="+conut);
				editText.setText(String.valueOf(conut));
				count=conut;
				view.setText(String.valueOf(count));
				dialog.dismiss();
			}
		});
		btn_add.setOnClickListener(view1 -> {
			  count ++;
			  editText.setText(String.valueOf(count));
		 });
		btn_reduction.setOnClickListener(view1 -> {
			 if(count>1){
				  count--;
			  editText.setText(String.valueOf(count));
			   }
		});

		dialog.show();
	}

	/**
	 * Checks before submitting. If any item is judged 不合格 while the overall result is 合格, it stops
	 * with conflict 1. If there is no such item and the overall result is 不合格, it stops with
	 * conflict 2. Failed items with an overall 不合格 need a failed count. For example, judgments
	 * [合格, 不合格] with an overall 不合格 and an empty failed count stop at the third toast.
	 */
	private void uploadMSg() {
		boolean hasFailedItem=false;
		// Reads mProductBeans, which is only set once a load returns at least one inspection, so
		// nothing is submitted before a successful non-empty load.
		if(mProductBeans==null){
			return;
		}
		for(int i =0;i<mProductBeans.getInspections().size();i++){
			if(mProductBeans.getInspections().get(i).getJudgment().equals("不合格")){
				if(delivery_order_result.getText().equals("合格")){
					ToastUtils.shortToast("当前质检结果和单项结果发生冲突1，请检查在提交");
					return;
				}else {
					hasFailedItem=true;
				}
			}
		}

		if(!hasFailedItem){//都是合格
			if(delivery_order_result.getText().equals("不合格")){//最终质检结果
				ToastUtils.shortToast("当前质检结果和单项结果发生冲突2，请检查在提交");
				return;
			}
		}else{
			if(delivery_order_result.getText().equals("不合格")){
				if(DataUtil.isEmpty(delivery_order_numbers_bhg.getText().toString())){//不合格的数量
					ToastUtils.shortToast("当前质检结果需要填写不合格数量，请检查在提交");
					return;
				}
			}
		}

		// These three fields are checked only after the conflict rules, so a conflict message
		// takes precedence over a missing field.
		if(DataUtil.isEmpty(delivery_order_numbers.getText().toString())){
			ToastUtils.shortToast("请选择相关抽检数量再上传");
			return;
		}
		if(DataUtil.isEmpty(delivery_order_result.getText().toString())){
			ToastUtils.shortToast("请选择相关质检结果再上传");
			return;
		}
		if(DataUtil.isEmpty(delivery_order_usingDecision.getText().toString())){
			ToastUtils.shortToast("请选择相关使用决策再上传");
			return;
		}
		// The progress dialog can't be cancelled and is dismissed in every callback branch.
		// Binding to destroyEvent ends the subscription when that lifecycle stream emits.
		ProgressDialog progressDialog = ProgressDialog.show(activity,"提示:","正在提交...",false,false);
		// The visible names are turned back into server values through resultMap and
		// usingDecisionMap from addData.
		RetrofitHelper.upLoadListInfo().inspectionBatchSubmit(mProductBeans.getInspectionBatch(),resultMap.get(delivery_order_result.getText().toString()),usingDecisionMap.get(delivery_order_usingDecision.getText().toString()),delivery_order_numbers.getText().toString(),delivery_order_numbers_bhg.getText().toString())
				.compose(RxLifecycle.bind(destroyEvent))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(baseBean -> {
					// Status 0 means success and closes the screen. Any other status keeps the
					// user here with their entries intact.
					if( baseBean.getStatus()==0){
						ToastUtils.shortToast("提交数据成功");
						progressDialog.dismiss();
						activity.finish();
					}else {
						ToastUtils.shortToast("提交数据失败,"+baseBean.getData());
						progressDialog.dismiss();
					}
				},throwable -> {
					ToastUtils.shortToast("提交失败,"+throwable.getMessage());
					progressDialog.dismiss();
				});
	}

	/**
	 * 质检图片上传接口
	 */
	private void upload(String path){

		// Sends the file at path as a multipart part named "image", tagged with the batch id from
		// mProductBeans. The screen stays open whatever the outcome.
		ProgressDialog progressDialog = ProgressDialog.show(activity, "", "正在提交...", false, false);
		File fileTemp = null;
		try {
			fileTemp = new File(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
		RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), fileTemp);
		MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("image", fileTemp.getName(), requestFile);

		RetrofitHelper.upLoadListInfo().inspectionFileUpload(mProductBeans.getInspectionBatch(), multipartBody)
				.compose(RxLifecycle.bind(destroyEvent))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(baseBean -> {
					if( baseBean.getStatus()==0){
						ToastUtils.shortToast("提交数据成功");
					}else {
						ToastUtils.shortToast("提交数据失败,"+baseBean.getMessage());
					}
					progressDialog.dismiss();
				},throwable -> {
					ToastUtils.shortToast("提交数据异常,"+throwable.getMessage());
					progressDialog.dismiss();
				});
	}

	/**
	 * Bottom popup offering album, camera or cancel, sized full width by a third of the height. On
	 * a 1080x1920 display that is 1080x640. The window is dimmed to 0.5 while it shows, and the
	 * dismiss listener puts it back to 1.0 however the popup closes, including outside touches.
	 */
	private void showCustomerPopueWindow() {
		View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popue_window_carmer, null);
		Button btn_pop_album = (Button) contentView.findViewById(R.id.btn_pop_album);
		Button btn_pop_camera = (Button) contentView.findViewById(R.id.btn_pop_camera);
		Button btn_pop_cancel = (Button) contentView.findViewById(R.id.btn_pop_cancel);
		int w = getResources().getDisplayMetrics().widthPixels;
		int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;
		final PopupWindow popupWindow = new PopupWindow(contentView, w, h);
		popupWindow.setAnimationStyle(R.style.anim_popup_dir);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		btn_pop_album.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent,RESULT_LOAD_IMAGE);
				popupWindow.dismiss();
			}
		});
		btn_pop_camera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takeCamera(RESULT_CAMERA_IMAGE);
				popupWindow.dismiss();
			}
		});

		btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1.0f;
				getWindow().setAttributes(lp);
			}
		});

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.5f;
		getWindow().setAttributes(lp);
		popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);

	}

	private File tempFile;
	private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
	/**
	 * Request codes that onActivityResult uses to tell a gallery pick (0) from a camera capture
	 * (1).
	 */
	private int RESULT_LOAD_IMAGE = 0;
	private int RESULT_CAMERA_IMAGE = 1;

	/**
	 * 调用照相机
	 */
	private void takeCamera(int requestCode) {
		//调用系统自带照相功能
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The output file is attached only when a camera app resolves and the file was created.
		// Otherwise the intent starts without EXTRA_OUTPUT.
		if (intent.resolveActivity(activity.getPackageManager())!= null){

			File photoFile = createImageFile();
			if(null!=photoFile){
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
			}
		}
		startActivityForResult(intent,requestCode);
	}

	/**
	 * Path of the file made for the latest camera request, read on return to load the photo or to
	 * delete it.
	 */
	private String mCurrentPhotoPath;
	/**
	 * Makes an empty file in the public DCIM folder for the camera to fill. It returns null on
	 * IOException, and in that case mCurrentPhotoPath keeps its previous value.
	 */
	private File createImageFile() {

		File storageDir  = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DCIM);
		File imageFile = null;
		try {
			imageFile = File.createTempFile(generateFileName(), ".jpg", storageDir);
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (imageFile != null) {
			mCurrentPhotoPath  =  imageFile.  getAbsolutePath();
		}
		return imageFile;
	}

	/**
	 * Builds the prefix "JPEG_" plus a yyyyMMdd_HHmmss timestamp plus "_". File.createTempFile
	 * adds a unique part and the suffix, so two photos taken in the same second still get
	 * different files.
	 */
	public  static  String generateFileName ()  {

		SimpleDateFormat sdf = new SimpleDateFormat ( "yyyyMMdd_HHmmss");
		String   timeStamp  = sdf.format(new Date());
		return "JPEG_" + timeStamp + "_";

	}

	/**
	 * Both branches end in upload. The gallery path uploads the picked file itself. The camera
	 * path uploads a recompressed copy of the capture.
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick returns no data and stops at the null check. The DATA column gives the
		// file path, or null when the cursor is empty.
		if (requestCode == RESULT_LOAD_IMAGE) {
			if (data == null || data.getData() == null) {
				return;
			}
			Uri selectedImage = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			String picturePath = cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
			cursor.close();
			// An image without a file path in the DATA column has nothing to upload.
			if (picturePath != null) {
				upload(picturePath);
			}
		}else if(requestCode==RESULT_CAMERA_IMAGE){
			// A cancelled capture loads nothing and removes the empty file made for it.
			if (resultCode != RESULT_OK) {
				if (mCurrentPhotoPath != null) {
					new File(mCurrentPhotoPath).delete();
				}
				return;
			}
			// Glide delivers the decoded bitmap here, which is saved as a new JPEG and uploaded.
			// The overrides for load start and failure only call super, so a failed decode uploads
			// nothing.
			SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
					File photoFile = saveMyBitmap(resource);
					String picturePath = photoFile.getAbsolutePath();
					upload(picturePath);
				}
				@Override
				public void onLoadStarted(Drawable placeholder) {
					super.onLoadStarted(placeholder);
				}
				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) {
					super.onLoadFailed(e, errorDrawable);
				}
			};

			// override(1080, 1920) with centerCrop scales and crops the capture to exactly that
			// size. The capture file itself stays in DCIM next to the copy.
			Glide.with(activity)
					.load(mCurrentPhotoPath)
					.asBitmap()
					.diskCacheStrategy(DiskCacheStrategy.SOURCE)
					.override(1080, 1920)
					.centerCrop()
					.dontAnimate()
					.into(simpleTarget);
		}
	}

	/**
	 * Writes the bitmap into a new DCIM temp file at JPEG quality 20. Exceptions are printed, and
	 * the returned file is whatever was created by then, or null.
	 */
	public File saveMyBitmap(Bitmap bmp) {

		File storageDir  = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DCIM);
		File imageFile = null;
		try {

			imageFile = File.createTempFile(generateFileName(), ".jpg", storageDir);
			FileOutputStream fos = new FileOutputStream(imageFile);
			bmp.compress(Bitmap.CompressFormat.JPEG, 20, fos);
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return imageFile;
	}

	private Uri external(String decodeString) {
		Cursor cursor = managedQuery(Uri.parse("content://media" + decodeString),
				new String[]{MediaStore.Images.ImageColumns.DATA},
				null,
				null,
				null);
		int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
		cursor.moveToFirst();
		String decodePath = cursor.getString(columnIndex);
		File file = new File(decodePath);
		return Uri.fromFile(file);
	}
	/**
	 * Holds the picker shown last. Each item lambda dismisses through this field, so it must be
	 * assigned before any choice can be tapped.
	 */
	private Dialog dialog;

	/**
	 * The first option is always pre-checked, whatever is displayed now. Cancel leaves the current
	 * text unchanged.
	 */
	private void showDecisionDialog() {
		// Both option lists stay null until the first successful non-empty load, and until then
		// nothing is offered.
		if (usingDecision == null) {
			return;
		}
		final String[] items = usingDecision.toArray(new String[usingDecision.size()]);
		dialog = new AlertDialog.Builder(activity)
				.setSingleChoiceItems(items, 0, (dialogInterface, i) -> {

					delivery_order_usingDecision.setText(items[i]);
					dialog.dismiss();
				}).setNegativeButton("取消", null).show();
	}

	/**
	 * Shared between NumbersUpdate and its button listeners. It holds the pending value of the
	 * dialog that is open.
	 */
	private int count;

	private void showCustomerDialog() {
		if (result == null) {
			return;
		}
		// The same flow as the decision picker, applied to the quality result list.
		final String[] items = result.toArray(new String[result.size()]);

		dialog = new AlertDialog.Builder(activity)
				.setSingleChoiceItems(items, 0, (dialogInterface, i) -> {//初始选择项

					delivery_order_result.setText(items[i]);
					dialog.dismiss();
				}).setNegativeButton("取消", null).show();

	}

	/**
	 * Loads the batch for the "user" value stored in preferences. It has three outcomes: filled
	 * data, an empty list (view type 1), or a failure (view type 2).
	 */
	private void initData(String inspectionBatch) {
		RetrofitHelper.queryListInfo().queryInspectionByBatch(PreferenceUtil.getString("user",""),inspectionBatch)
				.compose(RxLifecycle.bind(destroyEvent))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(baseBean -> {
					if( baseBean.getStatus()==0){
						// An empty reply leaves mProductBeans and the option lists from any
						// earlier load in place, so submit still uses that earlier data.
						if(baseBean.getData().getInspections().size()==0){
							ToastUtils.shortToast("当前行项目没有维护，暂无数据");
							initEmptyView(1);
						}else {
							// The option maps are rebuilt before the adapter is refreshed, so the
							// pickers and submit match the list the user sees.
							mProductBeans=baseBean.getData();
							addData(mProductBeans);
							mInspectionDetaileAdpater.setInfo(mProductBeans);
							mInspectionDetaileAdpater.notifyDataSetChanged();
							//吧返回的质检结果和使用决策显示默认值; a choice the user has made stays
							if (DataUtil.isEmpty(delivery_order_result.getText().toString()))
								delivery_order_result.setText(baseBean.getData().getQualityInspectionResults());
							if (DataUtil.isEmpty(delivery_order_usingDecision.getText().toString()))
								delivery_order_usingDecision.setText(baseBean.getData().getUsingDecision());
							heldEmptyView();
						}
					}else {
						ToastUtils.shortToast("请求数据失败,"+baseBean.getMessage());
						initEmptyView(2);
					}
				},throwable->{
					ToastUtils.shortToast("请求数据失败,"+throwable.getMessage());
					initEmptyView(2);
				});
	}

	/**
	 *	吧使用决策结果等的Map缓存起来
	 */
	private void addData(ProductListBean.ProductBean bean) {
         // New lists and maps on each call keep options from an earlier load out. For example,
         // decisions [{name X, val 1}, {name Y, val 2}] give the list [X, Y] and the map {X=1,
         // Y=2}.
         result = new ArrayList<>();
         usingDecision = new ArrayList<>();
         usingDecisionMap =new HashMap<>();
         resultMap=new HashMap<>();
		for(int i=0;i<bean.getDecisions().size();i++){
			usingDecision.add(bean.getDecisions().get(i).getName());
			usingDecisionMap.put(bean.getDecisions().get(i).getName(),bean.getDecisions().get(i).getVal());
		}
		for(int j=0;j<bean.getResults().size();j++){
			result.add(bean.getResults().get(j).getName());
			resultMap.put(bean.getResults().get(j).getName(),bean.getResults().get(j).getVal());
		}
	}

	/**
	 * Code 2 shows the load-failure text and any other code shows the no-data text, both with the
	 * same error image.
	 */
	private void initEmptyView(int i) {
		mInspectionDetaileAdpater.notifyDataSetChanged();
		mCustomEmptyView.setVisibility(View.VISIBLE);
		mRecyclerView.setVisibility(View.GONE);
		mCustomEmptyView.setEmptyImage(R.drawable.img_tips_error_load_error);
		mCustomEmptyView.setEmptyText(i==2?"加载失败~(≧▽≦)~啦啦啦.":"当前行项目没有维护,暂无数据");
	}
	/**
	 * Needs mProductBeans to be set, so it is called only after a non-empty load.
	 */
	private void heldEmptyView(){
		mCustomEmptyView.setVisibility(View.GONE);
		mRecyclerView.setVisibility(View.VISIBLE);
		delivery_order_no.setText(mProductBeans.getInspectionBatch());
		delivery_order_date.setText(mProductBeans.getCreated());
		delivery_order_code.setText(mProductBeans.getMaterialNo());
		delivery_order_detaile.setText(mProductBeans.getMatName());
	}
	private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(int position) {
			// The position is used as an index into mProductBeans' inspections to open that item's
			// detail screen.
			InspectionMenuActivity.start(activity,mProductBeans.getInspectionBatch(),mProductBeans.getInspections().get(position).getInspectionId());
		}
	};
	boolean  enabled = true;
	@Override
	protected void onResume() {
		// Reloads on every resume, so changes made in the per-item screen appear on return. Header
		// choices the user already made survive because initData fills them only when empty.
		initData( getIntent().getStringExtra("inspectionBatch"));
		super.onResume();
	}
	@Override
	public int getLayoutResId() {
		return R.layout.activity_product_inspection_detaile;
	}
}
