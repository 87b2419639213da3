/*
 * Shows a paged list of products for one category and an optional brand, with a right-side drawer
 * for narrowing the category, sub-category and brand. initVars reads the launch extras and seeds
 * the fixed top-level categories. initViews wires the product list, pull-to-refresh, the header
 * and the filter drawer, and loadData sends the first product request and builds the filter. Taps
 * in the drawer only change categoryId, categoryChildId, brandId and names. The product list
 * changes only when the confirm button copies them into currentCategoryId and calls refersh, which
 * pages through searchProducts with PRODUCT_PAGE_INDEX; refershFilter rebuilds the drawer rows
 * from two per-category caches or from the service.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.brand.adapter.FilterBrandAdapter;
import qualador.aihuishouapp.recycle.activity.brand.adapter.ProductAdapter;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.brand.BrandItem;
import qualador.aihuishouapp.recycle.entity.brand.CategoryWithBrands;
import qualador.aihuishouapp.recycle.entity.brand.FilterEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.BrandEntity;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BrandItemActivity extends AppBaseActivity {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.dlMenu)
    DrawerLayout drawerLayout;

    /**
     * Display names of the chosen top category [0], sub-category [1] and brand [2]. Drawer taps
     * set them, and confirm reads them for the header title.
     */
    String[] names = new String[3];
    private String brandName;
    private String brandImg;
    @Inject
    ProductService productService;
    @BindView(R.id.rv_product)
    RecyclerView produvtRv;
    ProductAdapter productAdapter;


    @BindView(R.id.rv_filter)
    RecyclerView filterRv;
    FilterBrandAdapter filterBrandAdapter;

    List<ProductEntity> productList = new ArrayList<>();
    /**
     * Child categories with their brands, keyed by top-level category id. It is used only for
     * categories not in categoryList and is filled from getChildCategoryWithBrands.
     */
    HashMap<Integer, List<CategoryWithBrands>> map = new HashMap<Integer, List<CategoryWithBrands>>();
    /**
     * Flat brand lists keyed by category id, for the categories in categoryList, which get no
     * sub-category row.
     */
    HashMap<Integer,List<BrandEntity>> map2=new HashMap<Integer, List<BrandEntity>>();
    /**
     * Drawer rows. After refershFilter, row 0 is the type 1 top-category row, followed by a type 2
     * sub-category row and/or a type 3 brand row.
     */
    List<FilterEntity> filterEntityList = new ArrayList<>();
    /**
     * Header drawable for each top category id, read when confirm applies only a top category.
     */
    HashMap<Integer, Integer> imagMap = new HashMap<Integer, Integer>();

    /**
     * Raw list of boxed ids whose brands are fetched directly. contains compares with equals, so
     * an Integer categoryId matches by value, and a null categoryId is never contained.
     */
    private ArrayList categoryList;

    /**
     * Builds the launch intent. A categoryChildId of 0 means no sub-category, and initVars then
     * falls back to categoryId.
     */
    public static void intentTo(Context context,int categoryId,int categoryChildId,int brandId,String brandName,String brandImg) {
        Intent intent = new Intent(context, BrandItemActivity.class);

        intent.putExtra("categoryId",categoryId);
        intent.putExtra("categoryChildId",categoryChildId);
        intent.putExtra("brandId",brandId);
        intent.putExtra("brandName",brandName);
        intent.putExtra("brandImg",brandImg);
        context.startActivity(intent);
    }
    /**
     * Page size, also used as the threshold for recognising the last page. PRODUCT_PAGE_INDEX
     * below is the zero-based page to request next.
     */
    private Integer PRODUCT_PAGE_SIZE = 10;
    private Integer PRODUCT_PAGE_INDEX = 0;
    private Integer categoryId;
    private Integer categoryChildId;
    private Integer brandId;
    /**
     * The category id actually sent to searchProducts. It is kept apart from categoryId so that
     * drawer edits do not touch the product list until they are confirmed.
     */
    private Integer currentCategoryId;
    /**
     * Fixed top-level entries backing the type 1 filter row. Their selected flags mark the current
     * top category.
     */
    List<BrandItem> itemList=new ArrayList<>();
    @Override
    protected void initVars() {
        // Injection must happen before loadData uses productService.
        AppApplication.getInstance().getApiComponent().inject(this);
        Intent intent = getIntent();
        // Missing extras default to 0, and refersh treats a brandId of 0 as no brand filter.
        categoryId=intent.getIntExtra("categoryId",0);
        categoryChildId=intent.getIntExtra("categoryChildId",0);
        brandId=intent.getIntExtra("brandId",0);
        brandName = intent.getStringExtra("brandName");
        brandImg=intent.getStringExtra("brandImg");
        // For example, categoryId 1 with categoryChildId 0 gives currentCategoryId 1, while
        // categoryChildId 12 gives 12.
        if(categoryChildId==0){
            currentCategoryId=categoryId;
        }else{
            currentCategoryId=categoryChildId;
        }

        // Ids 1, 5 and 6 take the flat-brand path in refershFilter.
        categoryList = new ArrayList();
        categoryList.add(1);
        categoryList.add(5);
        categoryList.add(6);

        // Each entry pairs an id with its label, and imagMap gets the same id so confirm can look
        // up the header image.
        itemList.add(new BrandItem(1,"手机",false));
        imagMap.put(1, R.mipmap.home_img_phone);
        itemList.add(new BrandItem(5,"笔记本",false));
        imagMap.put(5, R.mipmap.home_img_1);
        itemList.add(new BrandItem(6,"平板电脑",false));
        imagMap.put(6, R.mipmap.home_img_pad);
        itemList.add(new BrandItem(22,"摄影摄像",false));
        imagMap.put(22, R.mipmap.home_img_camera);
        itemList.add(new BrandItem(3,"智能数码",false));
        imagMap.put(3, R.mipmap.home_img_headphone);


        // Marks the launch category as selected and stops at the first match; if no id matches,
        // nothing is selected.
        for(BrandItem item:itemList){
            if(item.getId()==categoryId){
                item.setSelected(true);
                break;
            }
        }


    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_brand_item_layout);
        ButterKnife.bind(this);

        productAdapter = new ProductAdapter(productList);
        produvtRv.setLayoutManager(new LinearLayoutManager(this));
        produvtRv.setAdapter(productAdapter);


        // Opens the property screen, passing the tapped product's id as a string extra.
        productAdapter.setOnRecyclerViewItemClickListener((view1, position) -> {


            Intent intent = new Intent(BrandItemActivity.this, ProductPropertyActivity.class);
            intent.putExtra("productId", "" + productList.get(position).getId());

            startActivity(intent);

        });
        // Load-more asks for the page at the current PRODUCT_PAGE_INDEX, which refersh advances
        // only after a full page.
        productAdapter.openLoadMore(PRODUCT_PAGE_SIZE, true);
        productAdapter.setOnLoadMoreListener(() -> {
            refersh();

        });


        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Pull-to-refresh restarts at page 0, so refersh clears the old items when the first page
        // arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {

            PRODUCT_PAGE_INDEX = 0;
            refersh();

        });

        // The header shows the launch brand's image and name, and its tv_saixuan view logs an
        // analytics event and opens the filter drawer.
        View view = LayoutInflater.from(this).inflate(R.layout.head_brand_item_layout, null);

        ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        tvName = (TextView) view.findViewById(R.id.tv_name);

        Glide.with(this).load(brandImg).into(ivIcon);
        tvName.setText(brandName);

        view.findViewById(R.id.tv_saixuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(BrandItemActivity.this, "filter_click");
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        // Adding the header to the adapter makes it scroll with the products.
        productAdapter.addHeaderView(view);

        //筛选列表

       filterBrandAdapter = new FilterBrandAdapter(filterEntityList);

        filterRv.setLayoutManager(new LinearLayoutManager(this));
        filterRv.setAdapter(filterBrandAdapter);

        // The tapped child view's tag carries its BrandItem, and i indexes the row in
        // filterEntityList. Tapping a selected option clears that level and the levels below it;
        // tapping an unselected one chooses it.
        filterBrandAdapter.setOnRecyclerViewItemChildClickListener((baseQuickAdapter, view1, i) -> {

            MobclickAgent.onEvent(BrandItemActivity.this,"brand_category_click");

            if (view1.isSelected()) {//点击已经选中的选项,删除更多,保留选中项以上的选项,并置空选中项以下的内容
                view1.setSelected(false);

                ((BrandItem)view1.getTag()).setSelected(false);

                // Deselecting the top category clears every id and name, then trims the rows back
                // to row 0. Each removal is guarded, so size 3 becomes 1 and size 2 becomes 1.
                if(filterEntityList.get(i).getType()==1){
                    categoryId=null;
                    categoryChildId=null;
                    brandId=null;
                    brandName=null;
                    names[0]=null;names[1]=null;names[2]=null;

                    if(filterEntityList.size()>1) filterEntityList.remove(filterEntityList.size() - 1);
                    if(filterEntityList.size()>1)  filterEntityList.remove(filterEntityList.size() - 1);
                    baseQuickAdapter.notifyDataSetChanged();
                }else if (filterEntityList.get(i).getType()==2){
                    categoryChildId=null;
                    brandId=null;
                    names[1]=null;
                    names[2]=null;
                    if(filterEntityList.size()>2) {
                        filterEntityList.remove(filterEntityList.size() - 1);
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                }else{
                    // Deselecting a brand clears only the brand and leaves the rows unchanged.
                    brandId=null;
                    names[2]=null;
                }

            } else {
                // Choosing a top category makes it the only selected entry in itemList, clears the
                // sub-category and brand, and rebuilds the rows for the new category.
                if(filterEntityList.get(i).getType()==1) {
                    categoryId = ((BrandItem)view1.getTag()).getId();
                    categoryChildId=null;

                    names[0]=((BrandItem)view1.getTag()).getName();
                    for(BrandItem item:itemList){
                        if(item.getId()==categoryId){
                            item.setSelected(true);
                        }else{
                            item.setSelected(false);
                        }
                    }

                    brandId=null;
                    refershFilter();
                } else  if (filterEntityList.get(i).getType()==2){
                    // Choosing a sub-category clears the brand, and refershFilter then lists only
                    // that sub-category's brands, from the cache when present.
                    categoryChildId=((BrandItem)view1.getTag()).getId();
                    names[1]=((BrandItem)view1.getTag()).getName();

                    brandId=null;
                    refershFilter();
                }else{
                    // Choosing a brand marks only that brand selected within its row and redraws
                    // the drawer without a network call.
                    brandId=((BrandItem)view1.getTag()).getId();
                    names[2]=((BrandItem)view1.getTag()).getName();

                    for(BrandItem item:filterEntityList.get(i).getBrands()){
                        if(item.getId()==((BrandItem)view1.getTag()).getId()){
                            item.setSelected(true);
                        }else{
                            item.setSelected(false);
                        }
                    }
                    filterBrandAdapter.notifyDataSetChanged();
                }
            }
        });

        // Counts drags since the last product request and shows a hint toast when the count
        // reaches exactly 2, so the hint appears once per load.
        produvtRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖动
                  scrollCount++;
                  if(scrollCount==2){

                      ToastUtils.showStoreRecoverToast(BrandItemActivity.this, "还没有找到你要回收的机型，搜索试试");
                  }
                }
            }
        });

    }

    private int totalCount;
    /**
     * Drag gestures since the last refersh; refersh resets it to 0.
     */
    private int scrollCount=0;
    @Override
    protected void loadData() {
        // The loading dialog and spinner are shown before the first product and filter requests go
        // out.
        showLoadingDialog();
        swipeRefreshLayout.setRefreshing(true);
        refersh();
        refershFilter();
    }

    /**
     * Builds the drawer rows for categoryId. Ids in categoryList get a top row plus a brand row;
     * any other id gets a top row, a sub-category row, and the brands of the selected
     * sub-category. Cached data is reused; otherwise the service result is cached and then built
     * the same way.
     */
    private void refershFilter(){
        if(categoryList.contains(categoryId)) {
            if(map2.get(categoryId)!=null){
                filterEntityList.clear();
                filterEntityList.add(new FilterEntity(1, "回收分类", itemList));
                List<BrandEntity> list=map2.get(categoryId);
                List<BrandItem> list2=new ArrayList<>();
                for(BrandEntity entity:list){
                    // A null brandId is compared as 0. For example, brandId 7 marks the brand with
                    // id 7 as selected.
                    if(entity.getId()==(brandId==null?0:brandId)){
                        list2.add(new BrandItem(entity.getId(),entity.getName(),true));
                    }else{
                        list2.add(new BrandItem(entity.getId(),entity.getName(),false));
                    }
                }
                filterEntityList.add(new FilterEntity(3, "品牌", list2));
                filterBrandAdapter.notifyDataSetChanged();
            }else {
                //请求品牌
                productService.getBrands(categoryId)
                        .compose(RxUtil.transformListChecked(this))
                        .subscribe((ListResponseEntity data) -> {
                            // The result is cached before the rows are built, so later calls for
                            // this id skip the request. The error handler is empty, so on failure
                            // the drawer keeps its old rows.
                            map2.put(categoryId,(List<BrandEntity>) data.getData());
                            filterEntityList.clear();
                            filterEntityList.add(new FilterEntity(1, "回收分类", itemList));
                            List<BrandItem> list=new ArrayList<>();
                            for(BrandEntity entity:(List<BrandEntity>) data.getData()){
                                if(entity.getId()==(brandId==null?0:brandId)){
                                    list.add(new BrandItem(entity.getId(),entity.getName(),true));
                                }else{
                                    list.add(new BrandItem(entity.getId(),entity.getName(),false));
                                }
                            }
                            filterEntityList.add(new FilterEntity(3, "品牌", list));
                            filterBrandAdapter.notifyDataSetChanged();
                        }, error -> {
                        });
            }
        } else {
            if (map.get(categoryId) != null) {
                filterEntityList.clear();
                filterEntityList.add(new FilterEntity(1, "回收分类",itemList));
                List<CategoryWithBrands> list=map.get(categoryId);
                List<BrandItem> list1=new ArrayList<>();
                List<BrandItem> list2=new ArrayList<>();
                for(CategoryWithBrands brands:list){
                    // Only the selected sub-category contributes brands, so with no sub-category
                    // chosen the brand list normally ends up empty. This cached path still adds
                    // that empty type 3 row.
                    if(brands.getId()==(categoryChildId==null?0:categoryChildId)){
                        list1.add(new BrandItem(brands.getId(),brands.getName(),true));

                        for(BrandEntity entity:brands.getBrands()){
                            if(entity.getId()==(brandId==null?0:brandId)){
                                list2.add(new BrandItem(entity.getId(),entity.getName(),true));
                            }else{
                                list2.add(new BrandItem(entity.getId(),entity.getName(),false));
                            }
                        }
                    }else{
                        list1.add(new BrandItem(brands.getId(),brands.getName(),false));
                    }
                }
                filterEntityList.add(new FilterEntity(2, "类别", list1));
                filterEntityList.add(new FilterEntity(3, "品牌", list2));
                filterBrandAdapter.notifyDataSetChanged();
            } else {
                productService.getChildCategoryWithBrands(categoryId)
                        .compose(RxUtil.transformListChecked(this))
                        .subscribe((ListResponseEntity data) -> {
                            map.put(categoryId,(List<CategoryWithBrands>) data.getData());
                            filterEntityList.clear();
                            filterEntityList.add(new FilterEntity(1, "回收分类",itemList));
                            List<BrandItem> list1=new ArrayList<>();
                            List<BrandItem> list2=new ArrayList<>();
                            for(CategoryWithBrands brands:(List<CategoryWithBrands>) data.getData()){
                                if(brands.getId()==(categoryChildId==null?0:categoryChildId)){
                                    list1.add(new BrandItem(brands.getId(),brands.getName(),true));

                                    for(BrandEntity entity:brands.getBrands()){
                                        if(entity.getId()==(brandId==null?0:brandId)){
                                            list2.add(new BrandItem(entity.getId(),entity.getName(),true));
                                        }else{
                                            list2.add(new BrandItem(entity.getId(),entity.getName(),false));
                                        }
                                    }
                                }else{
                                    list1.add(new BrandItem(brands.getId(),brands.getName(),false));
                                }

                            }
                            filterEntityList.add(new FilterEntity(2, "类别",list1));
                            // Unlike the cached path, the network path adds the brand row only
                            // when it has entries.
                            if(!Util.isEmpty(list2)) {
                                filterEntityList.add(new FilterEntity(3, "品牌", list2));
                            }
                            filterBrandAdapter.notifyDataSetChanged();
                        }, error -> {
                        });
            }
        }

    }

    /**
     * Requests page PRODUCT_PAGE_INDEX for currentCategoryId, sending no brand when brandId is
     * null or 0. A response code other than "200" becomes an ApiException, so it reaches the error
     * handler.
     */
    private void refersh(){
        scrollCount=0;
        productService.searchProducts(currentCategoryId, (brandId==null||brandId==0)?null:brandId,
                null, PRODUCT_PAGE_INDEX, PRODUCT_PAGE_SIZE)
                .compose(RxUtil.passThroughDismiss(this))
                .flatMap(response -> "200".equals(response.getCode()) ?
                        Observable.just(response) :
                        Observable.error(new ApiException(response.getCode(), response.getMessage())))
                .subscribe(data -> {

                    swipeRefreshLayout.setRefreshing(false);

                    // Page 0 replaces the existing items. For example, a page of 10 keeps
                    // load-more on and moves the index to 1, while a page of 4 or an empty page
                    // turns load-more off and leaves the index as it is.
                    if (!Util.isEmpty(data.getData())){
                        if (PRODUCT_PAGE_INDEX == 0) {
                            productAdapter.getData().clear();
                        }

                        if (data.getData().size() < PRODUCT_PAGE_SIZE){
                            productAdapter.notifyDataChangedAfterLoadMore(data.getData(), false);
                        }else {
                            productAdapter.notifyDataChangedAfterLoadMore(data.getData(), true);
                            PRODUCT_PAGE_INDEX++;
                        }
                    }else{
                        productAdapter.notifyDataChangedAfterLoadMore(false);
                    }


                }, error -> {
                    // On failure the spinner stops, load-more is turned off and a short toast
                    // appears.
                    swipeRefreshLayout.setRefreshing(false);
                    productAdapter.notifyDataChangedAfterLoadMore(false);
                    Toast.makeText(BrandItemActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }
    ImageView ivIcon;
    TextView tvName;

    /**
     * Cancel only closes the drawer. Confirm applies the most specific choice (brand, then
     * sub-category, then top category) to the header and currentCategoryId, then reloads from page
     * 0.
     */
    @OnClick({R.id.dr_cancel,R.id.dr_sure})
    public void onCLick(View view){

        switch (view.getId()){

            case R.id.dr_cancel:

            drawerLayout.closeDrawer(Gravity.RIGHT);
            break;
            case R.id.dr_sure:

                drawerLayout.closeDrawer(Gravity.RIGHT);
                // With a brand chosen, the title shows the brand name and the icon is hidden.
                // currentCategoryId prefers categoryId over categoryChildId here.
                if(brandId!=null){
                    tvName.setText(names[2]);

                    if(categoryId!=null){
                        currentCategoryId=categoryId;
                        ivIcon.setVisibility(View.GONE);
                    }else{
                        currentCategoryId=categoryChildId;
                        ivIcon.setVisibility(View.GONE);
                    }

                }else if(categoryChildId!=null){
                    tvName.setText(names[1]);
                    currentCategoryId=categoryChildId;
                    ivIcon.setVisibility(View.GONE);
                }else{
                    // nothing selected: keep the current list
                    if(categoryId==null){
                        break;
                    }

                    // With only a top category chosen, the header icon is restored from imagMap
                    // for that id.
                    tvName.setText(names[0]);
                    ivIcon.setVisibility(View.VISIBLE);
                    ivIcon.setImageResource(imagMap.get(categoryId));
                    currentCategoryId=categoryId;
                }

                // The page index is reset and the list cleared before refersh, so the first page
                // replaces the old content.
                PRODUCT_PAGE_INDEX=0;
                productList.clear();
                productAdapter.notifyDataSetChanged();
                refersh();

                break;
        }

    }

    @OnClick(R.id.IBBack)
    public void onClickBack(){
        // Closes this screen.
        finish();
    }

    @OnClick(R.id.IBSearch)
    public void onClickSearch(View view){
        // Opens the search screen on top of this one.
        startActivity(new Intent(BrandItemActivity.this, SearchActivity.class));
    }

}
