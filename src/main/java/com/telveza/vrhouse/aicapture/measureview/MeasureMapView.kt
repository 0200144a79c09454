/*
 * Floor-plan measuring overlay. It inflates a layout that holds MeasureBaseView, a RotaryView mode
 * picker, and undo, snap-toggle and close buttons, and it keeps measureBaseView.floorPlanPoints in
 * step with the user's taps. Tracker positions arrive through updateTrackInfo. addPoint checks
 * readiness, closure, duplicates, a 500 ms tap guard and non-wall pairing before realAddPoint
 * turns the latest tracker x/z position into a plan point, which may be snapped. After every add,
 * undo or rotary change, the rotary selection and lineView mode are recomputed from the last two
 * points, so a completed pair of equal non-wall points switches back to Wall. Touches pan or
 * pinch-scale the plan, and closeFloorPlanData appends the first point again and reports closure
 * through alreadyCloseListener.
 */
package com.telveza.vrhouse.aicapture.measureview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.material.math.MathUtils
import com.telveza.vrhouse.aicapture.R
import com.telveza.vrhouse.aicapture.datamodel.MeasureLineData
import com.telveza.vrhouse.aicapture.datamodel.TrackerInfo
import com.telveza.vrhouse.aicapture.datamodel.WayPointInfo
import com.telveza.vrhouse.aicapture.mathmodel.Vector2
import com.telveza.vrhouse.aicapture.widget.rotary.RotaryView
import com.telveza.widget.longToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.action.ParamCommand
import java.math.BigDecimal

class MeasureMapView : RelativeLayout {
    val measureBaseView: MeasureBaseView
    private val rotaryView: RotaryView
    private val revokeImageView: ImageView
    private val zhijiaoImageView: ImageView
    private val closeView: LinearLayout

    /**
     * Finger spacing captured at ACTION_POINTER_DOWN; during ACTION_MOVE the current spacing is
     * divided by it to get the pinch scale.
     */
    private var distance = 0f
    /**
     * Set when a second finger goes down and cleared only by a fresh ACTION_DOWN, so moves after
     * lifting one finger are still treated as pinch moves.
     */
    private var isTwoPoint = false
    /**
     * oneX/oneY hold the down point (pan origin) or the first finger, and twoX/twoY hold the
     * second finger during a pinch.
     */
    private var oneX = 0f
    private var oneY = 0f
    private var twoX = 0f
    private var twoY = 0f

    /**
     * Latest tracker snapshot; the x and z of its last point become the x and y of a new plan
     * point.
     */
    private var trackerInfo = TrackerInfo()
    var canAddPoint = false
    var canRevoke = false
    /**
     * Posted when a point is added close to the first plan point, as a hint to close the plan; it
     * does not block the add.
     */
    var remindCloseListener = MutableLiveData<Event<Boolean>>()
    /**
     * When true, addPoint refuses new points; it is changed only through changeCloseState so
     * lineView, the close button and alreadyCloseListener stay in step.
     */
    var alreadyClose = false
    var alreadyCloseListener = MutableLiveData<Event<Boolean>>()
    var openZhiJiao = true
    /**
     * Tracker point behind the last added plan point; addPoint rejects another add while the
     * tracker's last point still equals it.
     */
    var pointAddPosition = WayPointInfo()
    /**
     * Time of the last accepted tap, used by the 500 ms guard in addPoint.
     */
    var pointAddTime: Long = 0

    /**
     * Each constructor inflates the same layout into this view and binds the children before
     * initView runs; the command properties already exist by then, because Kotlin runs property
     * initializers before a secondary constructor's body.
     */
    constructor(context: Context):super(context){
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_measure_map,this)
        measureBaseView = rootView.findViewById(R.id.measure_base_view)
        rotaryView = rootView.findViewById(R.id.measure_rotary_view)
        revokeImageView = rootView.findViewById(R.id.measure_revoke)
        zhijiaoImageView = rootView.findViewById(R.id.measure_zhijiao)
        closeView = rootView.findViewById(R.id.measure_close)
        initView()
    }
    constructor(context: Context , attrs: AttributeSet):super(context, attrs){
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_measure_map,this)
        measureBaseView = rootView.findViewById(R.id.measure_base_view)
        rotaryView = rootView.findViewById(R.id.measure_rotary_view)
        revokeImageView = rootView.findViewById(R.id.measure_revoke)
        zhijiaoImageView = rootView.findViewById(R.id.measure_zhijiao)
        closeView = rootView.findViewById(R.id.measure_close)
        initView()
    }
    constructor(context: Context , attrs: AttributeSet, defStyleAttr:Int):super(context,attrs,defStyleAttr){
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_measure_map,this)
        measureBaseView = rootView.findViewById(R.id.measure_base_view)
        rotaryView = rootView.findViewById(R.id.measure_rotary_view)
        revokeImageView = rootView.findViewById(R.id.measure_revoke)
        zhijiaoImageView = rootView.findViewById(R.id.measure_zhijiao)
        closeView = rootView.findViewById(R.id.measure_close)
        initView()
    }

    private fun initView(){
        // Rotary mode changes go through statusCommand, and rotary taps add a point.
        rotaryView.statusChangeParamCommand = statusCommand
        rotaryView.clickCommand = clickCommand
        revokeImageView.setOnClickListener { clickRevokeCommand.execute() }
        zhijiaoImageView.setOnClickListener { clickZhiJiaoCommand.execute() }
        closeView.setOnClickListener { closeFloorPlanData() }
    }

    /**
     * Runs when the rotary selection changes. The pointer view always follows the new status, but
     * the line mode is forced to Wall if the last point is a wall or closes a pair. With no
     * points, the line mode is left unchanged.
     */
    private val statusCommand = ParamCommand<AddPointMode>{ status ->
        measureBaseView.updatePointerView(status)
        if(measureBaseView.floorPlanPoints.isNotEmpty()){
            val lastData = measureBaseView.floorPlanPoints.last()
            if(lastData.pointType == AddPointMode.Wall) {
                changeMode(AddPointMode.Wall, true)
            }else {
                if (measureBaseView.floorPlanPoints.size > 1) {
                    val lastDataBefore =
                        measureBaseView.floorPlanPoints[measureBaseView.floorPlanPoints.size - 2]
                    // Example: points [Wall, A, A] end a finished pair, so the line stays in Wall
                    // mode even if the user picks A again.
                    if (lastDataBefore.pointType == lastData.pointType) {
                        changeMode(AddPointMode.Wall, true)
                        return@ParamCommand
                    }
                }
                // onlyChangeLine leaves the rotary on the status the user just chose.
                changeMode(status, true)
            }
        }
    }

    private val clickCommand = ParamCommand<AddPointMode> {
        addPoint()
    }

    /**
     * Without onlyChangeLine, the rotary selection is also overwritten, which feeds the selected
     * mode into the next added point.
     */
    private fun changeMode(addPointMode: AddPointMode,onlyChangeLine : Boolean = false){
        if(!onlyChangeLine) {
            rotaryView.selected = addPointMode
        }
        measureBaseView.lineView.changePointMode(addPointMode)
    }

    /**
     * Returns true only when realAddPoint ran. Every rejection except the tap guard shows a toast.
     */
    fun addPoint() : Boolean{
        if(!canAddPoint){
            showAddErrorDialog("请等待手机稳定后再添加点")
            return false
        }
        if(alreadyClose){
            showAddErrorDialog("已闭合，不能添加点位")
            return false
        }
        // pointAddPosition is set in realAddPoint, so this stops the same tracker sample from
        // being added twice.
        if(trackerInfo.points.isNotEmpty() && trackerInfo.points.last() == pointAddPosition){
            showAddErrorDialog("不可以重复添加点")
            return false
        }

        // Example: the last accepted tap was at 1000 ms, so a tap at 1400 ms is dropped silently
        // and pointAddTime stays 1000; a tap at 1501 ms passes.
        val now = System.currentTimeMillis()
        //防误触
        if(now - pointAddTime > 500) {
            pointAddTime = now
        }else{
            return false
        }

        // Non-wall points must come in pairs of the same type. With [Wall, A], selecting B is
        // rejected and selecting A is accepted. With [A, A], the pair is finished, so any type is
        // allowed.
        if(measureBaseView.floorPlanPoints.isNotEmpty() &&
            measureBaseView.floorPlanPoints.last().pointType != AddPointMode.Wall){
            val lastData = measureBaseView.floorPlanPoints.last()
            if(measureBaseView.floorPlanPoints.size == 1 ){
                if(rotaryView.selected != lastData.pointType){
                    showAddErrorDialog("请成对添加非墙的点")
                    return false
                }
            }else{
                val lastDataBefore = measureBaseView.floorPlanPoints[measureBaseView.floorPlanPoints.size - 2]
                if(lastData.pointType != lastDataBefore.pointType && rotaryView.selected != lastData.pointType){
                    showAddErrorDialog("请成对添加非墙的点")
                    return false
                }
            }
        }

        //距离首个点的距离不大于1，就提示闭合
        if(measureBaseView.floorPlanPoints.size >= 3 && trackerInfo.points.isNotEmpty()){
            // Compares the first plan point (x, y) with the tracker's latest position on the x/z
            // plane, using at least three existing points; within 1 unit, only the reminder is
            // posted.
            val lastData = measureBaseView.floorPlanPoints.first()
            val currentPoint = trackerInfo.points.last().position
            val distance = MathUtils.dist(lastData.x,lastData.y,currentPoint.x,currentPoint.z)
            if(distance <= 1f){
                remindCloseListener.postValue(Event(true))
            }
        }

        realAddPoint()
        return true
    }

    private fun realAddPoint(){
        // With no tracker data, the point falls back to the origin and pointAddPosition is left
        // unchanged.
        var addPoint = if(trackerInfo.points.isEmpty()){ Vector2(0f, 0f) }else{
            pointAddPosition = trackerInfo.points.last()
            Vector2(trackerInfo.points.last().position.x, trackerInfo.points.last().position.z)
        }
        //是否开启直角
        if(openZhiJiao && measureBaseView.floorPlanPoints.size > 1){
            // Snapping needs two existing points. The new point is replaced by the last point plus
            // toVector.getProjectionPos(formVector), where toVector is the previous segment and
            // formVector is the step from the last point to the new one.
            val lastData = measureBaseView.floorPlanPoints.last()
            val lastLastData = measureBaseView.floorPlanPoints[measureBaseView.floorPlanPoints.size - 2]
            val toVector = Vector2(
                lastData.x - lastLastData.x,
                lastData.y - lastLastData.y
            )
            val formVector = Vector2(
                addPoint.x - lastData.x,
                addPoint.y - lastData.y
            )
            val offsetPoint = Vector2(lastData.x, lastData.y).add(toVector.getProjectionPos(formVector))
            addPoint = offsetPoint
        }
        // The stored type is the rotary's current selection.
        measureBaseView.floorPlanPoints.add(MeasureLineData(addPoint.x,addPoint.y,rotaryView.selected))
        if(!canRevoke){
            changeRevokeEnable(true)
        }

        //切换成墙
        if(measureBaseView.floorPlanPoints.size > 1 ) {
            // Two equal non-wall types in a row complete a pair, so both the pointer view and the
            // rotary return to Wall.
            val lastData = measureBaseView.floorPlanPoints.last()
            val lastDataBefore = measureBaseView.floorPlanPoints[measureBaseView.floorPlanPoints.size - 2]
            if (lastData.pointType == lastDataBefore.pointType && lastData.pointType != AddPointMode.Wall) {
                measureBaseView.updatePointerView(AddPointMode.Wall)
                changeMode(AddPointMode.Wall)
            }
        }

        //切换成墙只是界面改变，模式也要改变
        if(measureBaseView.floorPlanPoints.isNotEmpty()) {
            // When the new point is the only one or starts a new pair, the line mode follows its
            // type; onlyChangeLine keeps the rotary as it is.
            val lastData = measureBaseView.floorPlanPoints.last()
            if(measureBaseView.floorPlanPoints.size == 1 ){
                changeMode(lastData.pointType,true)
            }else{
                val lastDataBefore = measureBaseView.floorPlanPoints[measureBaseView.floorPlanPoints.size - 2]
                if(lastDataBefore.pointType != lastData.pointType){
                    changeMode(lastData.pointType, true)
                }
            }
        }

        //控制闭合按钮
        closeView.visibility = if(measureBaseView.floorPlanPoints.size < 3) View.GONE else View.VISIBLE
    }

    //撤销按钮
    private val clickRevokeCommand = Command{
        // Undoing with no points does nothing except refresh the close button.
        if(measureBaseView.floorPlanPoints.isNotEmpty()){
            measureBaseView.floorPlanPoints.removeLast()
            // Any undo that leaves two or more points reopens a closed plan. changeCloseState
            // shows the close button, and the size check at the end hides it again below 3 points.
            if(measureBaseView.floorPlanPoints.size >= 2){
                //点数不少于2个，那么就要修改正确的模式
                changeCloseState(false)
                val lastData = measureBaseView.floorPlanPoints.last()
                val lastDataBefore = measureBaseView.floorPlanPoints[measureBaseView.floorPlanPoints.size - 2]
                // The last point begins an open non-wall pair, so both views switch to its type;
                // otherwise the next point should be a wall.
                if(lastData.pointType != lastDataBefore.pointType && lastData.pointType != AddPointMode.Wall){
                    //切换图标
                    changeMode(lastData.pointType)
                    measureBaseView.updatePointerView(lastData.pointType)
                }else{
                    //切换成墙的状态
                    changeMode(AddPointMode.Wall)
                    measureBaseView.updatePointerView(AddPointMode.Wall)
                }
            }else if(measureBaseView.floorPlanPoints.isEmpty()){
                //没有点了，那么就不能撤销
                changeRevokeEnable(false)
                // With the list empty, the current rotary selection is reapplied to the line and
                // pointer views.
                changeMode(rotaryView.selected)
                measureBaseView.updatePointerView(rotaryView.selected)
            }else{
                //只剩一个点，同样也需要修改图标
                changeMode(measureBaseView.floorPlanPoints.last().pointType)
                measureBaseView.updatePointerView(measureBaseView.floorPlanPoints.last().pointType)
            }
        }
        // The close button is offered only once a polygon of three or more points exists.
        closeView.visibility = if(measureBaseView.floorPlanPoints.size < 3) View.GONE else View.VISIBLE
    }

    //直角开关
    private val clickZhiJiaoCommand = Command{
        // Flips snapping for both realAddPoint and closeFloorPlanData, and passes the flag to
        // lineView.
        openZhiJiao = !openZhiJiao
        zhijiaoImageView.setImageResource(if(openZhiJiao) R.mipmap.zhijiao else R.mipmap.zhijiao_un)
        measureBaseView.lineView.setOpenZhiJiao(openZhiJiao)
    }

    /**
     * Keeps the public canRevoke flag and the undo icon in agreement; realAddPoint only calls this
     * when undo was disabled.
     */
    private fun changeRevokeEnable(canRevoke : Boolean){
        this.canRevoke = canRevoke
        revokeImageView.setImageResource(if(canRevoke) R.mipmap.revoke else R.mipmap.revoke_gray)
    }

    /**
     * Falls back to a generic message when none is given.
     */
    private fun showAddErrorDialog(msg: String? = null){
        (msg ?: "错误的添加点").longToast()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // performClick is called for every touch event, not just taps.
        this.performClick()

        val action = event.action
        when {
            action == MotionEvent.ACTION_DOWN -> {
                isTwoPoint = false
                oneX = event.x;
                oneY = event.y
                measureBaseView.savePreXY();
                // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this
                // view; every other branch returns false.
                return true
            }
            (action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN -> {
                isTwoPoint = true
                oneX = event.getX(0)
                oneY = event.getY(0)
                twoX = event.getX(1)
                twoY = event.getY(1)
                distance = getDistance(oneX, oneY, twoX, twoY);
                // The current scale is saved so the following moves can scale relative to it.
                measureBaseView.savePreScale();
            }
            action == MotionEvent.ACTION_MOVE -> if (isTwoPoint) {
                try {
                    // Positions are updated only while the pointers at index 0 and 1 still have
                    // ids 0 and 1; otherwise the previous values are reused.
                    if (event.getPointerId(0) == 0) {
                        oneX = event.getX(0);
                        oneY = event.getY(0);
                    }
                    if (event.getPointerId(1) == 1) {
                        twoX = event.getX(1);
                        twoY = event.getY(1);
                    }
                    val newDistance: Float = getDistance(oneX, oneY, twoX, twoY);
                    // Example: fingers start 200 px apart and are now 300 px apart, so the scale
                    // is 1.5, rounded to 8 decimal places.
                    val scale = BigDecimal((newDistance / distance).toDouble()).setScale(8, BigDecimal.ROUND_HALF_UP).toFloat()
                    measureBaseView.setScale(scale);
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("libvrhouse", "error:MotionEvent.ACTION_MOVE")
                }
            } else {
                // The pan offset is measured from the ACTION_DOWN point, not from the previous
                // move.
                val xDis = event.x - oneX
                val yDis = event.y - oneY
                measureBaseView.setTransXY(xDis, yDis)
            }
            else -> {}
        }
        return false
    }

    /**
     * 更新tracker信息
     */
    fun updateTrackInfo(info: TrackerInfo){
        // Stored first so that addPoint and realAddPoint read the same snapshot that
        // MeasureBaseView receives.
        trackerInfo = info
        measureBaseView.updateTrackInfo(info)
    }

    //点击关闭，如果也把其他模式也加进去
    fun closeFloorPlanData(){
        // Reads indexes 1 and size-2, so it relies on at least two points; the close button only
        // appears at three.
        if(measureBaseView.floorPlanPoints.isNotEmpty()){
            val floorPlanFirst = measureBaseView.floorPlanPoints.first()
            val floorPlanSecond = measureBaseView.floorPlanPoints[1]
            val floorPlanLast = measureBaseView.floorPlanPoints.last()
            val floorPlanLastBefore = measureBaseView.floorPlanPoints[measureBaseView.floorPlanPoints.size - 2]

            // The closing point is a wall, unless the last point starts an unmatched non-wall
            // pair; in that case it takes that type to complete the pair.
            var pointType = AddPointMode.Wall
            //如果是墙，那么就直接添加 如果一对点，直接添加
            if(floorPlanLast.pointType != AddPointMode.Wall && floorPlanLast.pointType != floorPlanLastBefore.pointType){
                pointType = floorPlanLast.pointType
            }

            //查看需不需要重新校准一下直角位置
            if(openZhiJiao){
                // The first segment is rotated by π/2 and compared with the vector from the first
                // to the last point. If the angle is within 30 of parallel or antiparallel, the
                // last point is moved.
                val firstPower = Vector2(floorPlanSecond.x - floorPlanFirst.x, floorPlanSecond.y - floorPlanFirst.y)
                val firstPowerQuad = firstPower.rotate(Math.PI.toFloat() / 2f)
                val lastPower = Vector2(floorPlanLast.x - floorPlanFirst.x, floorPlanLast.y - floorPlanFirst.y)
                val angle = Vector2.angleBetweenVecAB(firstPowerQuad,lastPower)
                if(angle in -30f..30f  || angle in -180f..-150f || angle in 150f..180f){
                    val offset = firstPowerQuad.getProjectionPos(lastPower)
                    val newLastPoint = Vector2(floorPlanFirst.x, floorPlanFirst.y).add(offset)
                    //删除最后一个点，然后添加当前点
                    val lastOne = measureBaseView.floorPlanPoints.removeLast()
                    measureBaseView.floorPlanPoints.add(MeasureLineData(newLastPoint.x, newLastPoint.y, lastOne.pointType))
                    measureBaseView.floorPlanPoints.add(MeasureLineData(floorPlanFirst.x, floorPlanFirst.y, pointType))
                }else{
                    measureBaseView.floorPlanPoints.add(MeasureLineData(floorPlanFirst.x, floorPlanFirst.y, pointType))
                }
            }else{
                measureBaseView.floorPlanPoints.add(MeasureLineData(floorPlanFirst.x, floorPlanFirst.y, pointType))
            }
            // Runs after every close path, so a closed plan always ends with a copy of its first
            // point.
            changeCloseState(true)
        }
    }

    /**
     * Hides the close button while closed and posts the state on the LiveData, which can be called
     * from any thread.
     */
    private fun changeCloseState(alreadyClose : Boolean){
        this.alreadyClose = alreadyClose
        measureBaseView.lineView.setFloorPlanAlreadyClose(alreadyClose)
        closeView.visibility = if(alreadyClose) View.GONE else View.VISIBLE
        alreadyCloseListener.postValue(Event(alreadyClose))
    }

    /**
     * Euclidean distance rounded half-up to 8 decimal places; for example, (0,0) and (3,4) give
     * 5.0.
     */
    private fun getDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val diffX = Math.abs(x1 - x2).toDouble()
        val diffY = Math.abs(y1 - y2).toDouble()
        return BigDecimal(Math.sqrt(Math.pow(diffX, 2.0) + Math.pow(diffY, 2.0)))
            .setScale(8, BigDecimal.ROUND_HALF_UP)
            .toFloat()
    }
}
