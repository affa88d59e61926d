/*
 * Lets a tag record, with an optional nested list of child records, travel through a Parcel.
 * writeToParcel writes the fields in a fixed order, recursing into children, and Creator reads
 * them back in that order, so both must change together.
 */
package com.garnorix.bean

import android.os.Parcel
import android.os.Parcelable

data class MaterialTagsRecord(
    var id:String,
    var name:String,
    var sele:Boolean,
    var list: MutableList<MaterialTagsRecord>?
):Parcelable{
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(id)

        parcel.writeString(name)

        parcel.writeInt(if(sele) 1 else 0)

        // A 1 or 0 flag precedes the list, so null and an empty list stay distinct after reading.
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }
    }
    companion object {
        @JvmField
        val CREATOR=Creator()
    }

   class Creator: Parcelable.Creator<MaterialTagsRecord>{
        override fun createFromParcel(parcel: Parcel): MaterialTagsRecord {

            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val sele = parcel.readInt()!=0
            val list = if(parcel.readInt()!=0){
                val size = parcel.readInt()
                val mutableListOf = mutableListOf<MaterialTagsRecord>()
                repeat(size){
                    // Each child is rebuilt recursively by the same CREATOR, which reads exactly
                    // what that child's writeToParcel wrote.
                    expression -> mutableListOf.add(CREATOR.createFromParcel(parcel))
                }
                mutableListOf
            }else{
                null
            }

            return MaterialTagsRecord(id, name, sele, list)
        }

        override fun newArray(size: Int): Array<MaterialTagsRecord?> {
            return arrayOfNulls(size)
        }

    }

}
