/*
 * Groups an ucaId with optional lists of education, career and certificate entries.
 */
package com.garnorix.bean.req

class ExpertReq {
    var ucaId: String = ""
    var userEducationAreers: List<EduBean>? = null
    var userCareers: List<ExpBean>? = null
    var userExpertsCertificates: List<CerBean>? = null
}
