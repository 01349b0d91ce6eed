// 页面的数据请求都经原生 http 接口发出，带上应用的会话
var api = {
  get: function (url, data, cb) {
    dsBridge.call('http.request', {method: 'GET', url: url, data: data || {}}, function (res) {
      var r = JSON.parse(res);
      cb(r.statusCode === 200 ? JSON.parse(r.content) : null, r);
    });
  }
};
