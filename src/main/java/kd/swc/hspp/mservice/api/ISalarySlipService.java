package kd.swc.hspp.mservice.api;

import java.util.Map;

/**
 * Map-based service behind the mobile salary slip pages; each call takes a parameter map and
 * returns a result map whose keys are listed on that method.
 */
public interface ISalarySlipService {

    /**
     * @return isHave:true or false；语言包提示(国际化能力) hint
     */
    Map<String,Object> isHavePassWordByPersonId(Long personId);


    /**
     * 强制密码强度满足要求
     * @param param  Map<String,String>
     *
     * 参数：password
     * 返回：ok:true or false；errorMsg:if ok为false
     */
    Map<String,Object>  verifyPassword(Map<String,String> param);


    /**
     * The expected keys of the param map are not stated here; pair it with verifyPassword so that
     * only a password meeting the strength rules is stored.
     */
    Map<String,Object>  saveOrUpdatePassword(Map<String,Object> param);


    /**
     * 用密码登陆验证
     * mapselect:(personId:Long，mobilePwd:密文,clientId:appid) mapresult:(ok：true,hint:"",outImei:true,outNumber:true)ok true 后展示phone list，没通过展示msg
     *
     */
    Map<String,Object> authenticatePassword(Map<String, Object> param);

    /**
     * 调用发送验证码商业逻辑
     *
     */
    Map<String, Object> sendCodeMessage(Map<String,Object> param);

    /**
     *输入手机号和验证码商业逻辑
     *
     * mapselect:(mobile：密文,personId：Long,clientId:appid) mapresult:(ok：true,hint:"",phoneCode：false,phoneNumber：true)
     */
    Map<String,Object> validPhoneCode(Map<String,Object> param);

    /**
     * 薪资条中人员工资信息查询，条件包括年、月、分类、工资项、关键字
     * @param param Select:(conditions:,pageSize:15, pageIndex:1)  result:(totalCount:'',pageData:pageData)
      */
    Map<String,Object> querySalarySlipDetail(Map<String,Object> param);

    /**
     * 薪资条合计页，非查询条件触发的接口，包含应发合计，实发合计
     * @param param Select:(personId:'', clientId: 'appId')  result:(ok:true, hint:"",sumView:sumView)
     */
    Map<String,Object> querySalarySlipSumView(Map<String,Object> param);

    /**
     * 薪资条合计页，非查询条件触发的接口，包含应发合计、实发合计、个税、社保、公积金
     * @param param Select:(cloudId:'', personId:'',pageIndex:1,pageSize:15)  result:(ok:true, hint:"",totalCount:totalCount,sumDatailData:sumDatailData)
     */

    Map<String,Object> querySalarySlipSumDetail(Map<String,Object> param);

}
